// Stand-in for the ad SDK's monitoring snapshot: the fields a ping event copies.
package ads.core;

public class CuiEvent {
    public int eventType, format, status, source;
    public boolean succeeded;
    public long timestampMs;
    public String adUnitId, requestId, adapterName, networkName, detail, errorMessage, extra;
}
