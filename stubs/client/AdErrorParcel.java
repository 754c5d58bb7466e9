// Stand-in for the ad SDK's error parcel: code and message.
package client;

public class AdErrorParcel {
    public final int code;
    public final String message;

    public AdErrorParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
