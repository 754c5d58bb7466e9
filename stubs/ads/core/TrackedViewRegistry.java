// Stand-in for the ad SDK's tracked view registry: INSTANCE is null until set.
package ads.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TrackedViewRegistry {
    public static TrackedViewRegistry INSTANCE;
    public final List<TrackedViewHolder> list = new ArrayList<>();

    public Collection holders() {
        return list;
    }
}
