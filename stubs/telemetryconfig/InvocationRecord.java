// Stand-in for Play services' method invocation record.
package telemetryconfig;

public class InvocationRecord {
    public final int source, statusCode, errorCode, serverVersion, elapsedMillis;
    public final long intervalMillis, wallClockMillis;
    public final String methodName, callingPackage;

    public InvocationRecord(int source, int statusCode, int errorCode, long intervalMillis, long wallClockMillis,
            String methodName, String callingPackage, int serverVersion, int elapsedMillis) {
        this.source = source;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.intervalMillis = intervalMillis;
        this.wallClockMillis = wallClockMillis;
        this.methodName = methodName;
        this.callingPackage = callingPackage;
        this.serverVersion = serverVersion;
        this.elapsedMillis = elapsedMillis;
    }
}
