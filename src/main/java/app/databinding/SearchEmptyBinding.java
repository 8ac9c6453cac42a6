/*
 * Abstract base for an encounter search screen binding, holding the search input, result list,
 * count label and included no-data binding, plus EmptyView and EncounterSearchViewModel variables
 * set through subclass setters. It reserves two observable local fields and builds the progress
 * overlay binding from the root view itself.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.model.EmptyView;

import app.encounter.EncounterSearchViewModel;

public abstract class SearchEmptyBinding extends ViewDataBinding {
    public final EditText editText;
    public final ImageView clearButton;
    public final RecyclerView recyclerView;
    public final TextView resultCount;
    public final NoDataBinding noDataView;
    /** The screen's progress overlay (id progressLayout). */
    public final ProgressLayoutBinding progressLayout;
    public EmptyView emptyView;
    public EncounterSearchViewModel viewModel;

    /**
     * The included no-data binding comes second, between the EditText and the clear button;
     * subclasses must pass arguments in this order.
     */
    public SearchEmptyBinding(Object obj, View view, EditText editText, NoDataBinding noDataView, ImageView clearButton, RecyclerView recyclerView, TextView resultCount) {
        super(view, 2, obj);
        this.editText = editText;
        this.noDataView = noDataView;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.resultCount = resultCount;
        // Not a constructor argument like the other views; it is derived from the whole root view.
        this.progressLayout = ProgressLayoutBinding.bindIn(view);
    }

    public abstract void setEmptyView(EmptyView emptyView);

    public abstract void setViewModel(EncounterSearchViewModel encounterSearchViewModel);
}
