package app.logging;

import java.util.Iterator;
import java.util.Map;

/**
 * The value iterator of ValuesView kind 0 (the name is the merged code's): walks a map's entries
 * and hands out their values (kind 0) or their keys (kind 1); remove removes the current entry.
 */
public final class UploadMediaRequest implements Iterator {
    public final Iterator entries;
    public final int kind;

    public UploadMediaRequest(Iterator entries, int kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) entries.next();
        return kind == 1 ? entry.getKey() : entry.getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
