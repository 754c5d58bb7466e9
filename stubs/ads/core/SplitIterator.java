// Stand-in for the (shaded) splitter's iterator: yields the parts of the sequence split on the
// strategy's separator, through Guava's Splitter.
package ads.core;

import java.util.Iterator;

public class SplitIterator implements Iterator<String> {
    private final Iterator<String> parts;

    public SplitIterator(SplitStrategy strategy, Splitter splitter, CharSequence sequence) {
        SplitterOptions options = (SplitterOptions) ((DispatchWrapper) strategy).payload;
        this.parts = com.google.common.base.Splitter.on(options.separator).split(sequence).iterator();
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public String next() {
        return parts.next();
    }
}
