// Stand-in for the ad SDK's load failure: a code and a message.
package ads.core;

public class LoadFailure extends Exception {
    public final int code;

    public LoadFailure(int code, String message) {
        super(message);
        this.code = code;
    }
}
