// Stand-in for the ad SDK's mediation request options.
package ads.core;

public class MediationRequestOptions {
}
