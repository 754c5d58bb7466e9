// Stand-in for the ad SDK's ad request.
package com.google.android.gms.internal.ads;

public class LoadRequest {
}
