// Stand-in for the ad SDK's params applier: hands extras to a receiver.
package ads.core;

public interface ParamsApplier {
    void deliver(BundleReceiver receiver);
}
