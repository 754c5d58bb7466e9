// Stand-in for the ad SDK's (shaded) protobuf lite builder marker.
package ads.core;

public interface LiteBuilder {}
