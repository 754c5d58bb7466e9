// Stand-in for Play services' per-connection telemetry configuration.
package telemetryconfig;

public class ConnectionTelemetryConfiguration {
    public boolean enabled;
    public boolean timingEnabled;
    public int maxBackoff;
    public int[] allowlist;
    public int[] denylist;
}
