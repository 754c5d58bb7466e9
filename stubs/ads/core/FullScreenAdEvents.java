// Stand-in for the ad SDK's full-screen ad events: its listener lists.
package ads.core;

public class FullScreenAdEvents {
    public final ListenerList listeners = new ListenerList();
    public final ListenerList impressionHandlers = new ListenerList();
}
