/*
 * Abstract binding with one RecyclerView and a public, mutable LocationsViewModel field, and no
 * observable slots; flagNone is a zero constant.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationsViewModel;

public abstract class ListBinding2 extends ViewDataBinding {

    public static final int flagNone=0;

    public LocationsViewModel mViewModel;
    public final RecyclerView recyclerView;

    public ListBinding2(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        ) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
