// Stand-in for the ad SDK's timestamp adjuster.
package ads.core;

public interface TimestampAdjuster {
    long adjust(long time);
}
