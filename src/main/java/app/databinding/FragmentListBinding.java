/*
 * Declares, as an abstract data binding, the views of a list screen. These are a floating action
 * button, an included empty-state binding, a content layout, a recycler inside a swipe-to-refresh
 * layout, and title and subtitle text. The constructor only stores the views, and subclasses
 * implement the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.model.EmptyView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import app.questionnaire.QuestionResponseViewModel;

public abstract class FragmentListBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static initializer.
     */
    public static final int defaultValue;

    public final ExtendedFloatingActionButton fab;

    public final NoDataBinding noDataBinding;

    public final RelativeLayout contentLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Neither this field nor mViewModel is assigned here; both stay null until a subclass setter
     * or other code sets them.
     */
    public EmptyView mEmptyView;

    public QuestionResponseViewModel mViewModel;

    static {
        defaultValue = 0;
    }

    /**
     * Note that titleText comes before subtitleText in the parameters, which is the reverse of the
     * field order.
     */
    public FragmentListBinding(Object obj, View view, ExtendedFloatingActionButton fab, NoDataBinding noDataBinding, RelativeLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleText, TextView subtitleText) {
        super(view, 3, obj);
        this.fab = fab;
        this.noDataBinding = noDataBinding;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setEmptyView(EmptyView emptyView);

    public abstract void setViewModel(QuestionResponseViewModel viewModel);
}
