package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.appointments.AppointmentsViewModel;

/**
 * Layout binding for a single recycler; its adapter field holds the view model.
 */
public abstract class NotesListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public AppointmentsViewModel adapter;
    public final RecyclerView recycler;

    static {
        DEFAULT_ID = 0;
    }

    public NotesListBinding(Object obj, View view, RecyclerView recycler) {
        // A zero here means no observable fields are tracked.
        super(view, 0, obj);
        this.recycler = recycler;
    }

}
