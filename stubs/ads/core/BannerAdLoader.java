// Stand-in for the ad SDK's banner loader: its current ad and event queue.
package ads.core;

import java.util.ArrayList;
import java.util.List;

public class BannerAdLoader {
    public BannerAd currentAd;
    public final EventQueue eventQueue = new EventQueue();

    public static class EventQueue {
        public final List<Object> events = new ArrayList<>();

        public void enqueue(Object event) {
            events.add(event);
        }
    }
}
