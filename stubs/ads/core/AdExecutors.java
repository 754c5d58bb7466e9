// Stand-in for the ad SDK's executors: background runs in place, scheduler is a one-thread pool.
package ads.core;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class AdExecutors {
    public static final Executor background = MoreExecutors.directExecutor();
    public static final ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1);
}
