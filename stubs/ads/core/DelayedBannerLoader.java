// Stand-in for the ad SDK's delayed banner loader: its session and listeners.
package ads.core;

public class DelayedBannerLoader {
    public final Session session = new Session();
    public final ListenerList listeners = new ListenerList();

    public static class Session {
        public Object errorMapping;

        public Session current() {
            return this;
        }
    }
}
