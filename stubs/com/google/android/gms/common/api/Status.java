// Stand-in for Play services' Status: h is the status code, k the connection outcome.
package com.google.android.gms.common.api;

import connection.ConnectionOutcome;

public class Status {
    public final int h;
    public final ConnectionOutcome k;

    public Status(int h, ConnectionOutcome k) {
        this.h = h;
        this.k = k;
    }
}
