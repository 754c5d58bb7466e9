// Stand-in for the ad SDK's JS engine exception.
package ads.core;

public class JsEngineException extends Exception {
    public JsEngineException(String message) {
        super(message);
    }
}
