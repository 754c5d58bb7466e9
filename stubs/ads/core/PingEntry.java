// Stand-in for the ad SDK's ping entry message: its event.
package ads.core;

public class PingEntry extends MessageBuilder.Message {
    public PingEvent event;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PingEntry());
    }

    public static void setEvent(PingEntry entry, PingEvent event) {
        entry.event = event;
    }
}
