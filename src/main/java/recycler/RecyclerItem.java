package recycler;

/**
 * An item handed to a list adapter or a retry queue: a value object the holder of the list reads
 * through its own fields.
 */
public interface RecyclerItem {
}
