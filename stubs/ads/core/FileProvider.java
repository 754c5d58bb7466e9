// Stand-in for the ad SDK's file provider.
package ads.core;

import java.io.File;

public interface FileProvider {
    File getFile();
}
