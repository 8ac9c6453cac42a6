// Stand-in for the shrunk name of recyclerview's DiffUtil.DiffResult (served class, called under a
// short name by app.encounter4.InputChangeTask): wraps the real result; a(adapter) = dispatchUpdatesTo.
package androidx.recyclerview.widget;

public final class n_2 {
    public final DiffUtil.DiffResult result;

    public n_2(DiffUtil.DiffResult result) {
        this.result = result;
    }

    /** Sends the list's changes to the adapter as item inserts, removals, moves and changes. */
    public void a(RecyclerView.Adapter adapter) {
        result.dispatchUpdatesTo(adapter);
    }
}
