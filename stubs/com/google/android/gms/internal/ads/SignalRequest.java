// Stand-in for the ad SDK's signal request: requestId is its request id.
package com.google.android.gms.internal.ads;

public class SignalRequest {
    public String requestId;
}
