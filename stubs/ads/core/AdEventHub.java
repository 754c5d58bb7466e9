// Stand-in for the ad SDK's ad event hub: open listeners and impression/view pings (counted).
package ads.core;

public class AdEventHub {
    public final ListenerList openListeners = new ListenerList();
    public final Pings impressionPings = new Pings();
    public final Pings viewPings = new Pings();

    public ListenerList openListeners() {
        return openListeners;
    }

    public Pings impressionPings() {
        return impressionPings;
    }

    public Pings viewPings() {
        return viewPings;
    }

    public static class Pings {
        public int sent;

        public void send() {
            sent++;
        }
    }
}
