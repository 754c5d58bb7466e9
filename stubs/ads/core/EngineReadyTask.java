// Stand-in for the ad SDK's engine-ready task, posted to the main thread; it does nothing here.
package ads.core;

import java.util.ArrayList;

public class EngineReadyTask implements Runnable {
    public EngineReadyTask(com.google.android.gms.internal.ads.Engine engine, EngineHandle handle, EngineCallback listener, ArrayList latencies, long startTime) {
    }

    @Override
    public void run() {
    }
}
