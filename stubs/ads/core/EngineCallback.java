// Stand-in for the ad SDK's JS engine callback.
package ads.core;

public class EngineCallback {
}
