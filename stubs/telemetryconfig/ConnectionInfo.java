// Stand-in for Play services' connection info: its telemetry configuration.
package telemetryconfig;

public class ConnectionInfo {
    public ConnectionTelemetryConfiguration telemetryConfiguration;
}
