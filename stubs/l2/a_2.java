// Stand-in for the ad SDK's interstitial ad (the SDK is not served): offline, a load always
// succeeds on the main thread with a plain ad, and showing it only marks it shown.
package l2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import config.AdRequestConfig;

public class a_2 {
    public boolean shown;

    public static void b(Context context, String adUnitId, AdRequestConfig request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    public void e(Activity activity) {
        shown = true;
    }
}
