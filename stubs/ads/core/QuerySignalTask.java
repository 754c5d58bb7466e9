// Stand-in for the ad SDK's query signal task: what produce() reads.
package ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class QuerySignalTask {
    public String requestAgent;
    public Object environment;
    public ComponentFactory componentFactory;
    public AdUnit adUnit;
    public ScheduledExecutorService scheduler;
    public Executor executor;

    public interface ComponentFactory {
        com.google.android.gms.internal.ads.QueryComponentBuilder newBuilder();
    }

    public static class AdUnit {
        public String adUnitId;
    }
}
