// Stand-in for the ad SDK's ad metadata.
package ads.core;

public class AdMetadata {
}
