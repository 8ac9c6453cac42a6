/*
 * Holds a list section's container, two RecyclerViews, and title, subtitle and empty-state texts,
 * all passed in already found. It binds no expressions and reserves no observable slots, so every
 * change to these views is made by the code that owns the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recyclerPrimary;
    public final RecyclerView recyclerSecondary;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView emptyText;

    public ListLayoutBinding(Object _bindingComponent, View _root, LinearLayout container, RecyclerView recyclerPrimary, RecyclerView recyclerSecondary, TextView titleText, TextView subtitleText, TextView emptyText) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.recyclerPrimary = recyclerPrimary;
        this.recyclerSecondary = recyclerSecondary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }
}
