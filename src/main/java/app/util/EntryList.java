package app.util;

import java.util.AbstractMap;

/**
 * The entries of an ImmutableEntrySet as a list: its array holds keys and values alternately
 * (key at 2i, value at 2i + 1), so entry i pairs those two slots.
 */
public final class EntryList extends ImmutableList {
    public final ImmutableEntrySet entrySet;

    public EntryList(ImmutableEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int index) {
        CollectionPreconditions.z(index, entrySet.count);
        Object[] entries = entrySet.entries;
        return new AbstractMap.SimpleImmutableEntry(entries[index * 2], entries[index * 2 + 1]);
    }

    @Override
    public final int size() {
        return entrySet.count;
    }
}
