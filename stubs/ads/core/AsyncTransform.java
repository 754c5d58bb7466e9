// Stand-in for the ad SDK's async future transform.
package ads.core;

public interface AsyncTransform {
    AdFuture apply(com.google.android.gms.internal.ads.SignalRequest data);
}
