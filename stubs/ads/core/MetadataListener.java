// Stand-in for the ad SDK's metadata listener.
package ads.core;

public interface MetadataListener {
    void onMetadataChanged(AdMetadata metadata);
}
