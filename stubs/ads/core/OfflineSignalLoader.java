// Stand-in for the ad SDK's offline signal loader: lock, state, start flag, request id, timer and the one future it hands out.
package ads.core;

import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

public class OfflineSignalLoader {
    public final Object lock = new Object();
    public int state = 1;
    public boolean started;
    public String requestId;
    public final Stopwatch timer = Stopwatch.createUnstarted();
    public final SignalFuture future = new SignalFuture();

    public static class SignalFuture extends ChainedFuture<Object> {
        public final Starter starter = new Starter();

        SignalFuture() {
            super(SettableFuture.create());
        }
    }

    public static class Starter {
        public void start(Runnable task, Executor executor) {
            executor.execute(task);
        }
    }
}
