// Stand-in for the ad SDK's logger: it logs to logcat.
package util;

import android.util.Log;

public final class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
