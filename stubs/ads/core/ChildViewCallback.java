// Stand-in for the ad SDK's child view callback.
package ads.core;

public interface ChildViewCallback {}
