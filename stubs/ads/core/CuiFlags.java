// Stand-in for the ad SDK's monitoring flags: off by default.
package ads.core;

public final class CuiFlags {
    public static final Flag enabled = new Flag(false);
    public static final Flag sampleRate = new Flag(0.0);
}
