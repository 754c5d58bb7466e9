// Stand-in for the ad SDK's fluent future: it forwards to a Guava future.
package ads.core;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ChainedFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements AdFuture<V> {
    public ChainedFuture(ListenableFuture<V> delegate) {
        super(delegate);
    }

    public static ChainedFuture from(ListenableFuture future) {
        return future instanceof ChainedFuture ? (ChainedFuture) future : new ChainedFuture(future);
    }
}
