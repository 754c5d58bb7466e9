// Stand-in for the ad SDK's ad request and its builder (the SDK is not served): holds nothing.
package config;

public class AdRequestConfig {
    public AdRequestConfig(Builder builder) {
    }

    public static class Builder {
    }
}
