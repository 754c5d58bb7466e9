// Stand-in for the ad SDK's ad size spec.
package ads.core;

public class SizeSpec {
    public SizeSpec(int a, int b, int c) {
    }
}
