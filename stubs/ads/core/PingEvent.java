// Stand-in for the ad SDK's ping event message: each setter sets its field.
package ads.core;

public class PingEvent extends MessageBuilder.Message {
    public int eventType, sdkInt, format, status, source;
    public boolean succeeded, defaultType;
    public long timestampMs, sessionNumber;
    public String appId, instanceId, osVersion, adUnitId, requestId, adapterName, adapterInfo, networkName, detail, errorMessage, extra;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PingEvent());
    }

    public static void applyDefaultType(PingEvent e) { e.defaultType = true; }
    public static void setEventType(PingEvent e, int v) { e.eventType = v; }
    public static void setSucceeded(PingEvent e, boolean v) { e.succeeded = v; }
    public static void setTimestampMs(PingEvent e, long v) { e.timestampMs = v; }
    /**
     * These string setters accept null, while protobuf lite's generated setters throw
     * NullPointerException on a null string.
     */
    public static void setAppId(PingEvent e, String v) { e.appId = v; }
    public static void setInstanceId(PingEvent e, String v) { e.instanceId = v; }
    public static void setOsVersion(PingEvent e, String v) { e.osVersion = v; }
    public static void setSdkInt(PingEvent e, int v) { e.sdkInt = v; }
    public static void setFormat(PingEvent e, int v) { e.format = v; }
    public static void setStatus(PingEvent e, int v) { e.status = v; }
    public static void setSessionNumber(PingEvent e, long v) { e.sessionNumber = v; }
    public static void setSource(PingEvent e, int v) { e.source = v; }
    public static void setAdUnitId(PingEvent e, String v) { e.adUnitId = v; }
    public static void setRequestId(PingEvent e, String v) { e.requestId = v; }
    public static void setAdapterName(PingEvent e, String v) { e.adapterName = v; }
    public static void setAdapterInfo(PingEvent e, String v) { e.adapterInfo = v; }
    public static void setNetworkName(PingEvent e, String v) { e.networkName = v; }
    public static void setDetail(PingEvent e, String v) { e.detail = v; }
    public static void setErrorMessage(PingEvent e, String v) { e.errorMessage = v; }
    public static void setExtra(PingEvent e, String v) { e.extra = v; }
}
