// Stand-in for Play services' Status: the status code and the connection outcome.
package com.google.android.gms.common.api;

import connection.ConnectionOutcome;

public class Status {
    public final int statusCode;
    public final ConnectionOutcome connectionResult;

    public Status(int statusCode, ConnectionOutcome connectionResult) {
        this.statusCode = statusCode;
        this.connectionResult = connectionResult;
    }
}
