/* Stand-in for Guava's Maps.valueIterator (merged under this shrunk name; app.logging.ValuesView uses it): walks
 * a map's entries and hands out their values; remove removes the current entry. */
package core;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator implements Iterator {
    private final Iterator entries;

    public ValueIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) entries.next()).getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
