// Stand-in for the ad SDK's ping batch builder.
package ads.core;

public class PingBatchBuilder extends MessageBuilder {
    public PingBatchBuilder() {
        super(new PingBatch());
    }
}
