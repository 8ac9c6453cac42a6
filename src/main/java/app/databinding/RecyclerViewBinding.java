/*
 * Abstract binding base that keeps one RecyclerView passed by the subclass and a public
 * PatientListViewModel field, and leaves setViewModel for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.patients.PatientListViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public PatientListViewModel viewModel;

    public RecyclerViewBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(PatientListViewModel viewModel);

    public static final int NO_BINDING_INDEX;

    public final RecyclerView recyclerView;

    static {
        NO_BINDING_INDEX = 0;
    }
}
