// Stand-in for the ad SDK's value factory.
package ads.core;

public interface ValueFactory {
    Object create();
}
