// Stand-in for the ad SDK's app event.
package ads.core;

public class AppEventData {
}
