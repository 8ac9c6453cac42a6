/*
 * Abstract data-binding holder for a filterable report list. It stores two included child bindings
 * and separate content, loading, error and empty layouts. It also keeps a radio group with six
 * filter options, a period spinner, a progress bar, a RecyclerView and seven text views. emptyView
 * is the one bound variable, and a concrete subclass applies it by implementing setEmptyView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.model.EmptyView;

public abstract class ReportFilterBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;
    /**
     * The included layouts' bindings are kept as typed fields so their own views and variables can
     * be reached through this one.
     */
    public final EmptyStateBinding presenter;
    public final NoDataBinding state;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout loadingLayout;
    public final RadioGroup filterGroup;
    public final LinearLayoutCompat filterBar;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final RadioButton radioAll;
    public final RadioButton radioActive;
    public final RadioButton radioInactive;
    public final RadioButton radioPending;
    public final RadioButton radioDone;
    public final RadioButton radioOther;

    /**
     * Unlike the view fields this is not final, because it is the bound variable and can change
     * during the binding's life.
     */
    public EmptyView emptyView;
    public final RecyclerView recyclerView;

    public final Spinner periodSpinner;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView countText;
    public final TextView statusText;
    public final TextView valueText;
    public final TextView labelText;

    /**
     * The parameter order differs from the field order: loadingLayout comes before errorLayout and
     * emptyLayout, and filterGroup comes after the six radio buttons. Each argument still lands in
     * the field with its own name.
     */
    public ReportFilterBinding(
            Object bindingComponent, View root, EmptyStateBinding presenter,
            NoDataBinding state, ImageView iconView, LinearLayout contentLayout, LinearLayout loadingLayout,
            LinearLayout errorLayout, LinearLayout emptyLayout, LinearLayoutCompat filterBar, ConstraintLayout rootLayout,
            ProgressBar progressBar, RadioButton radioAll, RadioButton radioActive, RadioButton radioInactive,
            RadioButton radioPending, RadioButton radioDone, RadioButton radioOther, RadioGroup filterGroup, RecyclerView recyclerView,
            Spinner periodSpinner, TextView titleText, TextView subtitleText, TextView dateText, TextView countText,
            TextView statusText, TextView valueText, TextView labelText) {
        super(root, 2, bindingComponent);
        this.presenter = presenter;
        this.state = state;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
        this.filterBar = filterBar;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.radioAll = radioAll;
        this.radioActive = radioActive;
        this.radioInactive = radioInactive;
        this.radioPending = radioPending;
        this.radioDone = radioDone;
        this.radioOther = radioOther;
        this.filterGroup = filterGroup;
        this.recyclerView = recyclerView;
        this.periodSpinner = periodSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.labelText = labelText;

    }

    /**
     * Declared abstract, so a concrete subclass decides how a new value reaches the views.
     */
    public abstract void setEmptyView(EmptyView emptyView);
}
