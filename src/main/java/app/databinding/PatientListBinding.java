/*
 * Abstract binding for a refreshable patient list. It stores the included NoDataBinding, an
 * empty-state image, the RecyclerView, its SwipeRefreshLayout and a title, and carries a mutable
 * CustomerListViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customers.CustomerListViewModel;

public abstract class PatientListBinding extends ViewDataBinding {
    
    public static final int DEFAULT_FLAGS = 0;
    public final NoDataBinding includedLayout;
    public final ImageView emptyImage;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public CustomerListViewModel viewModel;

    /**
     * Each widget is stored without checks; the view model is not a constructor argument and stays
     * null until assigned separately.
     */
    public PatientListBinding(final Object o, final View view, final NoDataBinding includedLayout, final ImageView emptyImage, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout, final TextView titleText) {
        super(view, 3, o);
        this.includedLayout = includedLayout;
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

}
