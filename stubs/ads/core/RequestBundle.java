// Stand-in for the ad SDK's request bundle.
package ads.core;

public class RequestBundle {
}
