// Stand-in for the ad SDK's load error (the SDK is not served); the offline stand-ins never make one.
package config;

public class LoadAdError {
}
