// Stand-in for the ad SDK's default record message: one shared default instance.
package ads.core;

public class DefaultRecord extends MessageBuilder.Message {
    private static final DefaultRecord DEFAULT = new DefaultRecord();

    public static DefaultRecord defaultInstance() {
        return DEFAULT;
    }
}
