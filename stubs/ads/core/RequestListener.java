// Stand-in for the ad SDK's request listener.
package ads.core;

public interface RequestListener {
    void onRequest(com.google.android.gms.internal.ads.m3_2 request, String requestId);
}
