// Stand-in for the ad SDK's flags that these files read, with plain defaults.
package ads.core;

public final class Flags {
    public static final Flag hideRequestAgent = new Flag(false);
    public static final Flag queryTimeoutMs = new Flag(1000L);
    public static final Flag engineLoadDelayMs = new Flag(1000);
    public static final Flag maxQueuedPings = new Flag(100);
    public static final Flag pingUrl = new Flag("");
    public static final Flag pingIntervalMs = new Flag(60000);
}
