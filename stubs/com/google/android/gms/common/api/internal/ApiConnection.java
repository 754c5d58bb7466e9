// Stand-in for Play services' API connection: client is its client, r a count checked against maxBackoff (nothing here shows what it counts).
package com.google.android.gms.common.api.internal;

public class ApiConnection<T> {
    public Object client;
    public int r;
}
