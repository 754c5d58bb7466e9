// Stand-in for Play services' API manager: a() gates reporting, p maps keys to connections, t takes reports.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import app.telemetry.ApiKey;

public class b_2 {
    public boolean reporting = true;
    public final Map<ApiKey<?>, d_2<?>> p = new HashMap<>();
    public Handler t;

    public boolean a() {
        return reporting;
    }
}
