// Stand-in for the ad SDK's load exception.
package ads.core;

public class AdLoadException extends Exception {
    public AdLoadException(String message) {
        super(message);
    }
}
