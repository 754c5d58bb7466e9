// Stand-in for the ad SDK's signal exception: a code.
package ads.core;

public class SignalException extends Exception {
    public final int code;

    public SignalException(int code) {
        this.code = code;
    }
}
