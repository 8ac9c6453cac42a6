/*
 * Abstract binding for the alerts list screen: it holds the included no-data layout, a
 * RecyclerView and a pull-to-refresh container, and declares setters for an AlertsViewModel and an
 * EmptyView that a subclass implements to store the value and rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import com.mdstelehealth.provider.R;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.model.EmptyView;

import app.alerts.AlertsViewModel;

public abstract class SectionListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final NoDataBinding noDataBinding;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refresh;
    public AlertsViewModel section;
    public EmptyView emptyView;

    static {
        DEFAULT_ID = 0;
    }

    public SectionListBinding(Object obj, View view, NoDataBinding noDataBinding, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
        // Four observable slots are reserved for the LiveData or observable fields the subclass
        // watches.
        super(view, 4, obj);
        this.noDataBinding = noDataBinding;
        this.recycler = recycler;
        this.refresh = swipeRefresh;
    }

    public abstract void setSection(AlertsViewModel section);
    public abstract void setEmptyView(EmptyView emptyView);

    /** Inflates all_alerts_fragment (the alerts list screen) and binds it. */
    public static SectionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding type is inferred from the return type; attachToRoot decides whether the new
        // view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.all_alerts_fragment, root, attachToRoot);
    }
}
