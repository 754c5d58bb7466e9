// Stand-in for the ad SDK's view state processor.
package ads.core;

import android.view.View;

import org.json.JSONObject;

public interface ViewStateProcessor {
    void processChildViews(View view, JSONObject object, ChildViewCallback callback, boolean root, boolean recursive);

    JSONObject getViewState(View view);

    void detach(View view);
}
