// Stand-in for the ad SDK's default ad options.
package ads.core;

public class DefaultAdOptions {
}
