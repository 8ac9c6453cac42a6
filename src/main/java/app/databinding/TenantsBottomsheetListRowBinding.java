/*
 * Abstract row binding for a tenant list in a bottom sheet: it keeps the row container and its
 * name text, plus a Customer field that the constructor leaves null until it is assigned
 * elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.tenants.Customer;

public abstract class TenantsBottomsheetListRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView nameText;
    @Nullable
    public Customer customer;

    public TenantsBottomsheetListRowBinding(Object bindingComponent, @NonNull View view, LinearLayoutCompat container, AppCompatTextView nameText) {
        // No local observable slots are reserved, so changes to customer are not observed by this
        // base.
        super(view, 0, bindingComponent);
        this.container = container;
        this.nameText = nameText;
    }
}
