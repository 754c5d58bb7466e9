// Stand-in for the ad SDK's JS engine handle.
package ads.core;

public class EngineHandle {
}
