// Stand-in for the ad SDK's HTTP exception: a code.
package ads.core;

public class HttpException extends Exception {
    public final int code;

    public HttpException(int code) {
        this.code = code;
    }
}
