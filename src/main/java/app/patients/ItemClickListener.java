/*
 * Forwards a click on one view of a patient row to the adapter's RecyclerClickListener, passing
 * the clicked view and the row position captured when the listener was built. All three type codes
 * run the same code, so the receiver tells clicks apart by the view it gets, not by type.
 */
package app.patients;

import android.view.View;

import app.recycler.RecyclerClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;

    public final PatientListAdapter adapter;

    public final int position;

    /**
     * The position is fixed at bind time; PatientListAdapter creates new listeners on every bind,
     * so a rebound row gets its new position.
     */
    public ItemClickListener(PatientListAdapter patientListAdapter, int position, int type) {
        this.type = type;
        this.adapter = patientListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        PatientListAdapter adapter = this.adapter;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The adapter's listener is read on each click, so one set after binding is still
                // used; while it is null the click does nothing.
                RecyclerClickListener recyclerClickListener = adapter.itemClickListener;
                if (recyclerClickListener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    recyclerClickListener.onItemClick(view, position);
                    return;
                }
                return;
            // Identical to case 0; the type only records which view the listener was attached to.
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                RecyclerClickListener recyclerClickListener2 = adapter.itemClickListener;
                if (recyclerClickListener2 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    recyclerClickListener2.onItemClick(view, position);
                    return;
                }
                return;
            // Also identical; onBindViewHolder uses type 2 for the whole row.
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                RecyclerClickListener recyclerClickListener3 = adapter.itemClickListener;
                if (recyclerClickListener3 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    recyclerClickListener3.onItemClick(view, position);
                    return;
                }
                return;
        }
    }
}
