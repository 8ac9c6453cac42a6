/*
 * Looks up the contact-provider screen's views once, by id, at bind time, and lets the screen plug
 * in two pieces later: an EmptyView whose image and text are copied into the no-records view, and
 * a view model whose adapter feeds the provider list. Nothing is checked at bind time, so a view
 * missing from the layout leaves its field null.
 */
package com.d2d.mobile.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

import patients.ProviderListViewModel;

/**
 * View binding of the contact-provider screen (layout fragment_patients_provider_list): the
 * search field, the explanatory labels, the provider list (showing its view model's adapter) and
 * the no-records view ({@link #setEmptyView}: its image and text).
 */
public final class FragmentPatientsProviderListBinding implements ViewBinding {
    public final View root;
    public final EditText edSearch;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final View listContainer;
    public final View divider;
    public final RecyclerView recyclerView;
    public final ViewGroup noDataView;
    private EmptyView emptyView;
    private ProviderListViewModel viewModel;

    private FragmentPatientsProviderListBinding(View root) {
        this.root = root;
        // findViewById gives null for an id not in this tree, and only setEmptyView guards against
        // a null view (noDataView).
        this.edSearch = root.findViewById(R.id.edSearch);
        this.thirdLabel = root.findViewById(R.id.tvLblContactProvider);
        this.firstLabel = root.findViewById(R.id.tvContactProvider);
        this.secondLabel = root.findViewById(R.id.tvLblAddPatient);
        this.listContainer = root.findViewById(R.id.rltContactProvider);
        this.divider = root.findViewById(R.id.viewContactProvider);
        this.recyclerView = root.findViewById(R.id.rvProviders);
        this.noDataView = root.findViewById(R.id.providersNoData);
    }

    public static FragmentPatientsProviderListBinding bind(View view) {
        return new FragmentPatientsProviderListBinding(view);
    }

    public EmptyView getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(EmptyView emptyView) {
        // Stored before the guard, so getEmptyView returns it even when nothing could be shown.
        this.emptyView = emptyView;
        if (emptyView == null || noDataView == null) {
            return;
        }
        // Only direct children are visited, and ImageView is tested first. An ImageView child gets
        // the picture and any other TextView, EditText included, gets the text: an image child and
        // a label child both update, while a label nested deeper does not.
        for (int i = 0; i < noDataView.getChildCount(); i++) {
            View child = noDataView.getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setImageResource(emptyView.getResource());
            } else if (child instanceof TextView) {
                ((TextView) child).setText(emptyView.getEmptyText());
            }
        }
    }

    /** The no-records view as a binding of its own (its root is shown or hidden, PatientsProviderListFunction). */
    public ViewBinding getEmptyLayout() {
        // Each call makes a new ViewBinding whose getRoot() is noDataView, which is null if
        // providersNoData is absent.
        return () -> noDataView;
    }

    public ProviderListViewModel getViewModel() {
        return viewModel;
    }

    /** The list shows the view model's provider adapter. */
    public void setViewModel(ProviderListViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model detaches the adapter; recyclerView must have been found, or this
        // throws.
        recyclerView.setAdapter(viewModel == null ? null : viewModel.adapter);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
