// Stand-in for the ad SDK's primary record message: one shared default instance.
package ads.core;

public class PrimaryRecord extends MessageBuilder.Message {
    private static final PrimaryRecord DEFAULT = new PrimaryRecord();

    public static PrimaryRecord defaultInstance() {
        return DEFAULT;
    }
}
