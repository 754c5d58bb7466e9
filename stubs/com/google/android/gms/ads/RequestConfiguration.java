// Stand-in for the ad SDK's request configuration.
package com.google.android.gms.ads;

public class RequestConfiguration {
}
