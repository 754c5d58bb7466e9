// Stand-in for the ad SDK's native ad state.
package ads.core;

public class NativeAdState {
}
