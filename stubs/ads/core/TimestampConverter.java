// Stand-in for the ad SDK's timestamp converter.
package ads.core;

public interface TimestampConverter {
    long convert(long time);
}
