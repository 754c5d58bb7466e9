// Stand-in for the ad SDK's ad config.
package com.google.android.gms.internal.ads;

public class AdConfig {
}
