// Stand-in for the ad SDK's (shaded) splitter.
package ads.core;

public class Splitter {
}
