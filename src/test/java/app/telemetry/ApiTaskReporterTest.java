/*
 * Robolectric tests of ApiTaskReporter, which builds an invocation report when a task completes
 * and posts it to the API manager's main-thread handler. setUp wires one API key to a connection
 * and a client with server version 9, and clears the global telemetry config. The report helper
 * runs the reporter with id 2 and a start time 50 ms back, drains the main looper, and returns the
 * first posted report, or null when none was posted. The tests cover status and error codes,
 * timing fields, the global gate and the per-connection gate.
 */
package app.telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ApiConnection;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apierrors.StatusException;
import connection.ConnectionOutcome;
import tasks.BackgroundTask;
import telemetryconfig.ConnectionInfo;
import telemetryconfig.ConnectionTelemetryConfiguration;
import telemetryconfig.GlobalTelemetryConfiguration;
import telemetryconfig.InvocationRecord;
import telemetryconfig.TelemetryConfigManager;

@RunWith(RobolectricTestRunner.class)
public class ApiTaskReporterTest {
    private final List<InvocationReport> reports = new ArrayList<>();
    private final GoogleApiManager manager = new GoogleApiManager();
    private final ApiKey<Object> key = new ApiKey<>();
    private final ApiConnection<Object> api = new ApiConnection<>();
    private final BaseGmsClient<Object> client = new BaseGmsClient<>();

    @Before
    public void setUp() {
        // The handler's callback collects each posted report into the list so the tests can read
        // it.
        manager.handler = new Handler(Looper.getMainLooper(), m -> reports.add((InvocationReport) m.obj));
        manager.apiMap.put(key, api);
        api.client = client;
        client.gCoreServerVersion = 9;
        TelemetryConfigManager.getInstance().config = null;
    }

    private InvocationReport report(BackgroundTask<Object> task, long interval) {
        reports.clear();
        // The start time is elapsedRealtime minus 50, so with timing on the elapsed field comes
        // out as exactly 50 under Robolectric's paused clock.
        new ApiTaskReporter<>(manager, 2, key, interval, SystemClock.elapsedRealtime() - 50).onComplete(task);
        shadowOf(Looper.getMainLooper()).idle();
        return reports.isEmpty() ? null : reports.get(0);
    }

    private InvocationReport report() {
        BackgroundTask<Object> task = new BackgroundTask<>();
        task.successful = true;
        return report(task, 10);
    }

    private static void assertCodes(InvocationReport report, int status, int error) {
        assertEquals(status, report.record.statusCode);
        assertEquals(error, report.record.errorCode);
    }

    @Test
    public void statusCodes() {
        // Success gives status 0 and error 0; a canceled task gives 100 and -1; any other
        // exception gives 101 and -1. A StatusException passes on its status code 7 and its
        // connection outcome's error code 4.
        BackgroundTask<Object> task = new BackgroundTask<>();
        task.successful = true;
        assertCodes(report(task, 10), 0, 0);
        task.successful = false;
        task.canceled = true;
        assertCodes(report(task, 10), 100, -1);
        task.canceled = false;
        task.exception = new RuntimeException();
        assertCodes(report(task, 10), 101, -1);
        task.exception = new StatusException(new Status(7, new ConnectionOutcome(4)));
        assertCodes(report(task, 10), 7, 4);
    }

    @Test
    public void timingOnAndOff() {
        // A nonzero interval yields interval 10, elapsed 50, server version 9 and a positive
        // wall-clock time.
        InvocationRecord on = report().record;
        assertEquals(10, on.intervalMillis);
        assertEquals(50, on.elapsedMillis);
        assertEquals(9, on.serverVersion);
        assertTrue(on.wallClockMillis > 0);

        BackgroundTask<Object> task = new BackgroundTask<>();
        task.successful = true;
        // With interval 0 the timing fields are zeroed, except elapsed, which becomes -1.
        InvocationRecord off = report(task, 0).record;
        assertEquals(0, off.intervalMillis);
        assertEquals(-1, off.elapsedMillis);
        assertEquals(0, off.wallClockMillis);
    }

    @Test
    public void globalGate() {
        InvocationReport defaults = report();
        // With no global config the report carries initial backoff 5000, max backoff 100 and
        // multiplier 0.
        assertEquals(5000, defaults.initialBackoff);
        assertEquals(100, defaults.maxBackoff);
        assertEquals(0, defaults.backoffMultiplier);

        GlobalTelemetryConfiguration config = new GlobalTelemetryConfiguration();
        TelemetryConfigManager.getInstance().config = config;
        // A global config that exists but is not enabled suppresses the report.
        assertNull(report());
        config.enabled = true;
        config.initialBackoff = 1;
        config.maxBackoff = 2;
        config.backoffMultiplier = 3;
        InvocationReport configured = report();
        assertEquals(1, configured.initialBackoff);
        assertEquals(2, configured.maxBackoff);
        assertEquals(3, configured.backoffMultiplier);
        // An enabled global config supplies all three backoff values. Elapsed is -1 even at
        // interval 10, because here timing needs a per-connection config with timing enabled, as
        // perConnectionGate shows.
        assertEquals(-1, configured.record.elapsedMillis);

        // Turning off the manager's own telemetry flag blocks the report even under an enabled
        // global config.
        manager.telemetryEnabled = false;
        assertNull(report());
    }

    @Test
    public void perConnectionGate() {
        GlobalTelemetryConfiguration global = new GlobalTelemetryConfiguration();
        global.enabled = true;
        global.maxBackoff = 7;
        TelemetryConfigManager.getInstance().config = global;
        ConnectionTelemetryConfiguration conf = new ConnectionTelemetryConfiguration();
        client.connectionInfo = new ConnectionInfo();
        // Connection info without a telemetry configuration gives no report, and a configuration
        // that is not enabled gives none either.
        assertNull(report());
        client.connectionInfo.telemetryConfiguration = conf;
        conf.maxBackoff = 5;
        assertNull(report());
        conf.enabled = true;
        conf.timingEnabled = true;
        conf.allowlist = new int[] {2};
        conf.denylist = new int[] {2};
        // Enabled, with id 2 in the allowlist, the report is posted even though 2 is also
        // denylisted. Max backoff comes from the connection config (5, not the global 7), and
        // timing gives elapsed 50.
        InvocationReport allowed = report();
        assertEquals(5, allowed.maxBackoff);
        assertEquals(50, allowed.record.elapsedMillis);
        conf.allowlist = new int[] {1};
        // Id 2 missing from the allowlist gives no report; with no allowlist, 2 in the denylist
        // gives none.
        assertNull(report());
        conf.allowlist = null;
        assertNull(report());
        conf.denylist = null;
        // With both lists null, api.r of 5 blocks the report until client.accepted is set. The
        // report then carries max backoff 7, the global value, not the connection's 5.
        api.r = 5;
        assertNull(report());
        client.accepted = true;
        assertEquals(7, report().maxBackoff);
    }
}
