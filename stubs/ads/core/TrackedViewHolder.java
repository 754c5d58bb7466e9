// Stand-in for the ad SDK's tracked view holder.
package ads.core;

import android.view.View;

public interface TrackedViewHolder {
    View getView();
}
