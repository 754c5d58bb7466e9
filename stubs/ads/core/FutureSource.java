// Stand-in for the ad SDK's future source (the query signal task's producer).
package ads.core;

public interface FutureSource {
    AdFuture produce();
}
