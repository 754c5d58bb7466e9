// Stand-in for the ad SDK's preload task: its result future (Guava's).
package ads.core;

import com.google.common.util.concurrent.SettableFuture;

public class PreloadTask {
    public final SettableFuture<Boolean> result = SettableFuture.create();
}
