// Stand-in for the ad SDK's error logger: it logs to logcat.
package ads.core;

import android.util.Log;

public final class ErrorLogger {
    public static void log(int code, Throwable e, String tag) {
        Log.w(tag, "error " + code, e);
    }
}
