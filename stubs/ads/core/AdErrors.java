// Stand-in for the ad SDK's error factory: create keeps code and message; fromThrowable gives code 0.
package ads.core;

import client.AdErrorParcel;

public final class AdErrors {
    public static AdErrorParcel create(int code, String message, Object cause) {
        return new AdErrorParcel(code, message);
    }

    public static AdErrorParcel fromThrowable(Throwable e, Object errorMapping) {
        return create(0, e.getMessage(), null);
    }
}
