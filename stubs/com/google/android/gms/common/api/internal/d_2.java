// Stand-in for Play services' API connection: h is its client, r its count checked against maxBackoff.
package com.google.android.gms.common.api.internal;

public class d_2<T> {
    public Object h;
    public int r;
}
