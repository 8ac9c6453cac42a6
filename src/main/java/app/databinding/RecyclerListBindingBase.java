/*
 * Holds one RecyclerView and a SoundSheetViewModel in presenter; it reserves no observable slots,
 * and DEFAULT_VALUE is fixed at 0 in the static block.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import notifications.settings.SoundSheetViewModel;

public abstract class RecyclerListBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public SoundSheetViewModel presenter;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerListBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
