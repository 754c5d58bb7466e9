// Stand-in for the ad SDK's secondary record message: one shared default instance.
package ads.core;

public class SecondaryRecord extends MessageBuilder.Message {
    private static final SecondaryRecord DEFAULT = new SecondaryRecord();

    public static SecondaryRecord defaultInstance() {
        return DEFAULT;
    }
}
