// Stand-in for Play services' global telemetry configuration.
package telemetryconfig;

public class GlobalTelemetryConfiguration {
    public boolean enabled;
    public boolean timingEnabled;
    public int initialBackoff;
    public int maxBackoff;
    public int backoffMultiplier;
}
