// Stand-in for the ad SDK's listener set: notifyListeners hands each listener to the dispatcher.
package ads.core;

import java.util.ArrayList;
import java.util.List;

public class ListenerList {
    public final List<Object> listeners = new ArrayList<>();

    public void notifyListeners(ListenerDispatcher dispatcher) {
        for (Object listener : listeners) {
            dispatcher.dispatch(listener);
        }
    }
}
