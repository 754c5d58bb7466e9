// Stand-in for the ad SDK's listener dispatcher: one call per listener.
package ads.core;

public interface ListenerDispatcher {
    void dispatch(Object listener);
}
