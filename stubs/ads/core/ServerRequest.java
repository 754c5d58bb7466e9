// Stand-in for the ad SDK's server request.
package ads.core;

public class ServerRequest {
}
