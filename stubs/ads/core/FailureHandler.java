// Stand-in for an ad SDK failure handler; no member of it is called here.
package ads.core;

public interface FailureHandler {}
