package food.ui;

/**
 * Pairs an int index with a value of any type.
 */
public final class TaggedValue {
    public final int index;
    public final Object value;

    public TaggedValue(int i, Object value) {
        this.index = i;
        this.value = value;
    }
}
