// Stand-in for the ad SDK's error factory: create keeps code and message; fromThrowable gives the
// code the throwable carries (LoadFailure, SignalException), else 0.
package ads.core;

import client.AdErrorParcel;

public final class AdErrors {
    public static AdErrorParcel create(int code, String message, Object cause) {
        return new AdErrorParcel(code, message);
    }

    public static AdErrorParcel fromThrowable(Throwable e, Object errorMapping) {
        int code = e instanceof LoadFailure ? ((LoadFailure) e).code : e instanceof SignalException ? ((SignalException) e).code : 0;
        return create(code, e.getMessage(), null);
    }
}
