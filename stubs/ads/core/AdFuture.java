// Stand-in for the ad SDK's future: a Guava ListenableFuture.
package ads.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdFuture<V> extends ListenableFuture<V> {}
