// Stand-in for the ad SDK's JS engine.
package com.google.android.gms.internal.ads;

public class Engine {
}
