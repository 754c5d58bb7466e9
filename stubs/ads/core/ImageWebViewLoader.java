// Stand-in for the ad SDK's image web view loader: completes or fails its Guava future.
package ads.core;

import com.google.common.util.concurrent.SettableFuture;

public class ImageWebViewLoader {
    public Object pendingResult;
    public final SettableFuture<Object> result = SettableFuture.create();

    public void complete(Object value) {
        result.set(value);
    }

    public void fail(LoadFailure failure) {
        result.setException(failure);
    }
}
