// Stand-in for Play services' telemetry configuration holder: config is null until set.
package telemetryconfig;

public class TelemetryConfigManager {
    private static final TelemetryConfigManager INSTANCE = new TelemetryConfigManager();
    public GlobalTelemetryConfiguration config;

    public static TelemetryConfigManager getInstance() {
        return INSTANCE;
    }
}
