// Stand-in for the ad SDK's splitter options: the separator to split on.
package ads.core;

public class SplitterOptions {
    public final String separator;

    public SplitterOptions(String separator) {
        this.separator = separator;
    }
}
