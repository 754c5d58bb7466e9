// Stand-in for Play services' base client: q server version, v connection info, h() its own acceptance.
package com.google.android.gms.common.internal;

import telemetryconfig.ConnectionInfo;

public class a_2<T> {
    public int q;
    public ConnectionInfo v;
    public boolean accepted;

    public boolean h() {
        return accepted;
    }
}
