// Stand-in for the ad SDK's request processor.
package ads.core;

public interface RequestProcessor {
    RequestBundle process(ServerRequest request);
}
