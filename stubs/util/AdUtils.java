// Stand-in for the ad SDK's utilities: the main-thread handler and an app instance id (the package name here).
package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static String getAppInstanceId(Context context) {
        return context.getPackageName();
    }
}
