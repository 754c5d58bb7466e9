package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view among the direct children of a layout root, for the hand-written bindings.
 */
public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    /** Returns the direct child of root with the given id, or null when it has none. */
    public static View find(View root, int id) {
        // A view that is not a ViewGroup has no children, so no id can match.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Only direct children are searched, never deeper descendants. If two children share the
        // id, the first in order wins.
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child.getId() == id) {
                return child;
            }
        }
        return null;
    }
}
