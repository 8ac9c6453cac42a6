package app.sleep;

/** Told when a row of a read-only list is picked: the action and the row's item (its tag). */
public interface ItemCallback {
    void onRowSelected(int action, Object item);
}
