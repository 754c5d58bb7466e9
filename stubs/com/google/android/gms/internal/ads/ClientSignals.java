// Stand-in for the ad SDK's client signals.
package com.google.android.gms.internal.ads;

public class ClientSignals {
}
