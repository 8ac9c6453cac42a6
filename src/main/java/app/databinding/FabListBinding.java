/*
 * Declares the view references for a list layout with a floating action button, an empty-state
 * area and a footer, plus the HomeHeaderState it binds. Subclasses supply setViewModel and the
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import health.progress.HomeHeaderState;

public abstract class FabListBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout container;
    public final LinearLayout bottomBar;
    public final ExtendedFloatingActionButton fab;
    public final FrameLayout fabContainer;
    public final ImageView icon;
    public final ConstraintLayout emptyContainer;
    public final RecyclerView recyclerView;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final static int sDefaultIndex;

    static {
        sDefaultIndex = 0;
    }

    /**
     * The bound state; this constructor leaves it null.
     */
    public HomeHeaderState viewModel;

    /**
     * Each view argument is stored unchanged in the matching final field, and none is checked for
     * null here.
     */
    public FabListBinding(Object obj, View view, ConstraintLayout container, LinearLayout bottomBar, ExtendedFloatingActionButton fab, FrameLayout fabContainer, ImageView icon, ConstraintLayout emptyContainer, RecyclerView recyclerView, View divider, TextView titleText, TextView subtitleText, TextView footerText) {
        super(view, 0, obj);
        this.container = container;
        this.bottomBar = bottomBar;
        this.fab = fab;
        this.fabContainer = fabContainer;
        this.icon = icon;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Implemented by the concrete binding for this layout.
     */
    public abstract void setViewModel(HomeHeaderState viewModel);
}
