// Stand-in for the ad SDK's app info: the app id.
package ads.core;

public class AppInfo {
    public String appId;
}
