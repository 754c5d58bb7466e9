// Stand-in for the ad SDK's splitter options.
package ads.core;

public class SplitterOptions {
}
