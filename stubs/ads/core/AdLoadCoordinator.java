// Stand-in for the ad SDK's ad load coordinator.
package ads.core;

public class AdLoadCoordinator {
}
