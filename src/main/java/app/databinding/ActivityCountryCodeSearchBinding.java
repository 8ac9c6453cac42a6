/*
 * Plain holder for a search field and the RecyclerView beneath it; it binds no expressions and
 * reserves no observable slots, which is what the 0 passed to super means.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCountryCodeSearchBinding extends ViewDataBinding {

    public final EditText searchField;
    public final RecyclerView recyclerView;

    public ActivityCountryCodeSearchBinding(Object _bindingComponent, View _root, EditText searchField, RecyclerView recyclerView) {
        super(_root, 0, _bindingComponent);
        this.searchField = searchField;
        this.recyclerView = recyclerView;
    }
}
