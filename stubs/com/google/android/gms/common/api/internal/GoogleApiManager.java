// Stand-in for Play services' API manager: isTelemetryEnabled() gates reporting, apiMap maps keys to connections, handler takes reports.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import app.telemetry.ApiKey;

public class GoogleApiManager {
    public boolean telemetryEnabled = true;
    public final Map<ApiKey<?>, ApiConnection<?>> apiMap = new HashMap<>();
    public Handler handler;

    public boolean isTelemetryEnabled() {
        return telemetryEnabled;
    }
}
