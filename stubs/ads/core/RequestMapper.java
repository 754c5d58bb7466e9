// Stand-in for the ad SDK's server request mapper.
package ads.core;

public interface RequestMapper {
    RequestBundle toBundle(ServerRequest request);
}
