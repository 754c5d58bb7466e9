// Stand-in for the ad SDK's error.
package ads.core;

public class ErrorData {
}
