// Stand-in for the ad SDK's app version lookup: the installed version code, 0 if unknown.
package platform;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersions {
    public static final AppVersions INSTANCE = new AppVersions();

    public int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
