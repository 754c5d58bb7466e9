// Stand-in for the ad SDK's future helpers: they hand on to Guava's Futures.
package ads.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FutureUtils {
    public static AdFuture withTimeout(ListenableFuture future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return ChainedFuture.from(Futures.withTimeout(future, time, unit, scheduler));
    }

    public static AdFuture transform(ListenableFuture future, Function function, Executor executor) {
        return ChainedFuture.from(Futures.transform(future, function, executor));
    }

    public static AdFuture catching(ListenableFuture future, Class type, Function fallback, Executor executor) {
        return ChainedFuture.from(Futures.catching(future, type, fallback, executor));
    }
}
