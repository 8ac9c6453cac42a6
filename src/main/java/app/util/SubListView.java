/*
 * Presents a window of length elements, starting at offset, over a source ImmutableList and shares
 * the source's backing array instead of copying it. Indices are shifted by offset before they
 * reach the source. A nested sublist is requested from the source with shifted bounds rather than
 * wrapping this view.
 */
package app.util;

/**
 * A view into a sublist of another list.
 */
public final class SubListView extends ImmutableList {
    public final transient int offset;
    public final transient int length;
    public final ImmutableList source;

    public SubListView(ImmutableList source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int arrayEnd() {
        // The end is exclusive: with a source start of 10, offset 3 and length 4, the range is 13
        // to 17.
        return arrayStart() + length;
    }

    @Override
    public final int arrayStart() {
        return source.arrayStart() + offset;
    }

    @Override
    public final Object[] backingArray() {
        return source.backingArray();
    }

    @Override
    public final Object get(int index) {
        // The index is bounded by this view's length before it is shifted, so an index past the
        // window fails even when the source holds more elements.
        ActionSheet.checkElementIndex(index, length);
        return source.get(index + offset);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int i2) {
        ActionSheet.checkFromToIndex(fromIndex, i2, length);
        int i3 = offset;
        // Example: with offset 3, subList(1, 4) asks the source for 4 to 7.
        return source.subList(fromIndex + i3, i2 + i3);
    }
}
