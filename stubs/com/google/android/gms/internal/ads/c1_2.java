// Stand-in for the ad SDK's signal request: n is its request id.
package com.google.android.gms.internal.ads;

public class c1_2 {
    public String n;
}
