// Stand-in for the ad SDK's value message.
package ads.core;

public class ValueMessage extends MessageBuilder.Message {
    public ProtoValue value;

    public static void setValue(ValueMessage message, ProtoValue value) {
        message.value = value;
    }
}
