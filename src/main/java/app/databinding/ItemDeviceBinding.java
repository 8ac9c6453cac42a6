/*
 * Abstract binding for a device row. It keeps one status TextView and an AppDevices field, which
 * this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.database.table.AppDevices;

public abstract class ItemDeviceBinding extends ViewDataBinding {
    public final TextView statusText;

    public AppDevices mDevice;

    public ItemDeviceBinding(Object bindingComponent, View view, TextView textView) {
        super(view, 0, bindingComponent);
        this.statusText = textView;
    }
}
