// Stand-in for the (shaded) splitter's iterator; it yields nothing here.
package ads.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SplitIterator implements Iterator<String> {
    public SplitIterator(SplitStrategy strategy, Splitter splitter, CharSequence sequence) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public String next() {
        throw new NoSuchElementException();
    }
}
