// Stand-in for the ad SDK's ad response.
package ads.core;

public class AdResponse {
}
