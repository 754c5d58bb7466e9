// Stand-in for the ad SDK's HMAC key.
package ads.core;

public class HmacKey {
}
