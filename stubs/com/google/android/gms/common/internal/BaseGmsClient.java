// Stand-in for Play services' base client: its server version, connection info, and h(), its own acceptance (nothing here shows more of it).
package com.google.android.gms.common.internal;

import telemetryconfig.ConnectionInfo;

public class BaseGmsClient<T> {
    public int gCoreServerVersion;
    public ConnectionInfo connectionInfo;
    public boolean accepted;

    public boolean h() {
        return accepted;
    }
}
