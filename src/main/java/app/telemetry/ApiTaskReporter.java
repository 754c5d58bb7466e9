/*
 * Turns a finished background task into a telemetry record and posts it to the manager's handler.
 * onComplete checks the manager flag and the global configuration, then looks up the API
 * connection for apiKey. It merges backoff and timing settings from the global and per-connection
 * configurations, maps the task outcome to status and error codes, and sends the record as message
 * 18. findEligibilityConfiguration decides, for each source, whether a connection's own
 * configuration allows reporting.
 */
package app.telemetry;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.common.primitives.Ints;

import apierrors.StatusException;
import connection.ConnectionOutcome;
import tasks.BackgroundTask;
import tasks.TaskListener;
import telemetryconfig.ConnectionInfo;
import telemetryconfig.ConnectionTelemetryConfiguration;
import telemetryconfig.GlobalTelemetryConfiguration;
import telemetryconfig.InvocationRecord;
import telemetryconfig.TelemetryConfigManager;

/**
 * Reports the outcome of a finished API task to the manager's telemetry handler.
 */
public final class ApiTaskReporter<T> implements TaskListener<T> {
    /**
     * Read only in onComplete: isTelemetryEnabled() gates reporting, apiMap looks up the API and
     * handler receives the report.
     */
    public final com.google.android.gms.common.api.internal.GoogleApiManager manager;
    /**
     * Written into the record and matched against the connection configuration's allowlist or
     * denylist.
     */
    public final int source;
    public final ApiKey<?> apiKey;
    /**
     * A value of zero or less turns timing off, whatever the configurations say.
     */
    public final long intervalMillis;
    /**
     * This is subtracted from SystemClock.elapsedRealtime(), so it must be taken from that clock
     * rather than from wall-clock time.
     */
    public final long startTimeMillis;

    public ApiTaskReporter(
            com.google.android.gms.common.api.internal.GoogleApiManager manager,
            int source,
            ApiKey<?> apiKey,
            long intervalMillis,
            long startTimeMillis
    ) {
        this.manager = manager;
        this.source = source;
        this.apiKey = apiKey;
        this.intervalMillis = intervalMillis;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void onComplete(BackgroundTask<T> task) {
        // Nothing is reported at all while isTelemetryEnabled() is false.
        if (!manager.isTelemetryEnabled()) {
            return;
        }

        // Skip reporting when a configuration is present and turns telemetry off
        GlobalTelemetryConfiguration config = TelemetryConfigManager.getInstance().config;
        // A missing global configuration counts as enabled, so reporting goes ahead with the
        // defaults below.
        if (config == null || config.enabled) {
            com.google.android.gms.common.api.internal.ApiConnection<?> api = manager.apiMap.get(apiKey);
            // Reports only for keys still present in apiMap whose client is a BaseGmsClient; anything
            // else is dropped silently.
            if (api != null) {
                Object apiInstance = api.client;
                if (apiInstance instanceof com.google.android.gms.common.internal.BaseGmsClient) {
                    com.google.android.gms.common.internal.BaseGmsClient<?> baseGmsClient =
                            (com.google.android.gms.common.internal.BaseGmsClient<?>) apiInstance;
                    // These defaults apply when no global configuration exists: 5000 initial, 100
                    // max and multiplier 0.
                    int initialBackoff = 5000;
                    int maxBackoff = 100;
                    int backoffMultiplier = 0;
                    long wallClockMillis = 0L;
                    boolean timingEnabled = intervalMillis > 0;
                    // Copied from the client into every record, whatever the configurations say.
                    int gCoreServerVersion = baseGmsClient.gCoreServerVersion;
                    if (config != null) {
                        timingEnabled &= config.timingEnabled;
                        initialBackoff = config.initialBackoff;
                        maxBackoff = config.maxBackoff;
                        backoffMultiplier = config.backoffMultiplier;
                        // When a connection's own configuration applies, it replaces the global
                        // timing flag and maxBackoff, but not initialBackoff or backoffMultiplier.
                        if ((baseGmsClient.connectionInfo != null) && !baseGmsClient.h()) {
                            ConnectionTelemetryConfiguration connectionTelemetryConfiguration = findEligibilityConfiguration(api, baseGmsClient, source);
                            if (connectionTelemetryConfiguration == null) {
                                // A null result drops the report without a message, and that
                                // includes a connection with no configuration of its own.
                                return;
                            } else {
                                timingEnabled =
                                        connectionTelemetryConfiguration.timingEnabled
                                                && intervalMillis > 0;
                                maxBackoff = connectionTelemetryConfiguration.maxBackoff;
                            }
                        }
                    }
                    int statusCode;
                    // This stays -1 unless the task succeeded or failed with a connection result.
                    int errorCode = -1;
                    long elapsedMillis;
                    long reportedIntervalMillis;

                    // Outcomes map as follows: success gives status 0 and error 0, and cancel
                    // gives 100 and -1. Any other failure gives 101 and -1, unless a
                    // StatusException supplies its status code and, when present, the connection
                    // result's error code.
                    if (task.isSuccessful()) {
                        statusCode = 0;
                        errorCode = 0;
                    } else if (task.isCanceled()) {
                        statusCode = 100;
                    } else {
                        statusCode = 101;
                        Exception error = task.getException();
                        if (error instanceof StatusException) {
                            Status status = ((StatusException) error).status;
                            statusCode = status.statusCode;
                            ConnectionOutcome connectionResult = status.connectionResult;
                            if (connectionResult != null) {
                                errorCode = connectionResult.errorCode;
                            }
                        }
                    }

                    if (timingEnabled) {
                        reportedIntervalMillis = intervalMillis;
                        wallClockMillis = System.currentTimeMillis();
                        // Measured from startTimeMillis to the moment onComplete runs, then cast
                        // to int twice before it reaches the record.
                        elapsedMillis =
                                (int) (SystemClock.elapsedRealtime() - startTimeMillis);
                    } else {
                        // For example, intervalMillis 0 disables timing, so the record carries
                        // elapsed -1, interval 0 and wall clock 0.
                        elapsedMillis = -1;
                        reportedIntervalMillis = 0;
                    }

                    InvocationRecord telemetryData =
                            new InvocationRecord(
                                    source,
                                    statusCode,
                                    errorCode,
                                    reportedIntervalMillis,
                                    wallClockMillis,
                                    null,
                                    null,
                                    gCoreServerVersion,
                                    (int) elapsedMillis);

                    Handler handler = manager.handler;
                    // Delivered asynchronously as message 18 on the manager's handler, so the report is
                    // built here but sent on the handler's thread.
                    Message message =
                            handler.obtainMessage(
                                    18, new InvocationReport(telemetryData, backoffMultiplier, initialBackoff, maxBackoff));
                    handler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Returns the connection's telemetry configuration only when it exists, is enabled, lets this
     * source through and api.r is below its maxBackoff; otherwise it returns null. An allowlist,
     * when set, decides alone and the denylist is ignored: allowlist {1, 2} rejects source 3 even
     * when the denylist is empty.
     */
    public static ConnectionTelemetryConfiguration findEligibilityConfiguration(
            com.google.android.gms.common.api.internal.ApiConnection<?> api,
            com.google.android.gms.common.internal.BaseGmsClient<?> baseGmsClient,
            int source) {
        ConnectionInfo connectionInfo = baseGmsClient.connectionInfo;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration =
                connectionInfo == null ? null : connectionInfo.telemetryConfiguration;
        if (connectionTelemetryConfiguration != null) {
            if (!connectionTelemetryConfiguration.enabled) {
                return null;
            }

            int[] reportingAllowlist = connectionTelemetryConfiguration.allowlist;
            if (reportingAllowlist != null) {
                if (!Ints.contains(reportingAllowlist, source)) {
                    return null;
                }
            } else {
                int[] suppressingDenylist = connectionTelemetryConfiguration.denylist;
                if (suppressingDenylist != null && Ints.contains(suppressingDenylist, source)) {
                    return null;
                }
            }
            // Equal values are rejected too: with maxBackoff 3, an api.r of 3 returns null.
            if (api.r < connectionTelemetryConfiguration.maxBackoff) {
                return connectionTelemetryConfiguration;
            }
        }
        return null;
    }
}
