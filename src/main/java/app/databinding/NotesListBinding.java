/*
 * Abstract binding that exposes a RecyclerView and an AppointmentsViewModel field named adapter;
 * inflate() creates it from the bottom-sheet layout, and no setter exists, so changing adapter
 * triggers no rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.appointments.AppointmentsViewModel;

public abstract class NotesListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public AppointmentsViewModel adapter;
    public final RecyclerView recycler;

    static {
        DEFAULT_ID = 0;
    }

    /** Inflates the appointment service sheet's layout, whose binding this is. */
    public static NotesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; the binding type is
        // taken from the method's return type.
        return ViewDataBinding.inflateInternal(inflater, com.mdstelehealth.provider.R.layout.fragment_appointments_service_bottomsheet, root, attachToRoot, null);
    }

    public NotesListBinding(Object obj, View view, RecyclerView recycler) {
        super(view, 0, obj);
        this.recycler = recycler;
    }

}
