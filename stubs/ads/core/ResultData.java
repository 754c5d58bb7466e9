// Stand-in for the ad SDK's result.
package ads.core;

public class ResultData {
}
