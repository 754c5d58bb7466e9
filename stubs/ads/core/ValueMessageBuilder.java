// Stand-in for the ad SDK's value message builder.
package ads.core;

public class ValueMessageBuilder extends MessageBuilder {
    public ValueMessageBuilder() {
        super(new ValueMessage());
    }
}
