// Stand-in for the ad SDK's (shaded) splitter strategy.
package ads.core;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator split(Splitter splitter, CharSequence sequence);
}
