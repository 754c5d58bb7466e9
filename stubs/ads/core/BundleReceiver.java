// Stand-in for the ad SDK's extras receiver.
package ads.core;

import android.os.Bundle;

public interface BundleReceiver {
    void applyExtras(Bundle extras);
}
