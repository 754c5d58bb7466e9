// Stand-in for the ad SDK's view tree walker: it records the roots it visits.
package ads.core;

import android.view.View;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ViewTreeWalker implements ChildViewCallback {
    public final List<View> visited = new ArrayList<>();

    public void visit(View root, ViewStateProcessor processor, JSONObject object, boolean recursive) {
        visited.add(root);
    }
}
