// Stand-in for the ad SDK's offline signal source: its loader.
package ads.core;

public class OfflineSignalSource {
    public final OfflineSignalLoader loader = new OfflineSignalLoader();
}
