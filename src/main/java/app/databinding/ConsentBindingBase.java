package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings for one consent row: the switch and its texts.
 */
public abstract class ConsentBindingBase extends ViewDataBinding {
    public final SwitchCompat swConsent;
    public final TextView tvAgree;
    public final TextView tvConsent;
    public final TextView tvRequired;

    public ConsentBindingBase(Object bindingComponent, View root, SwitchCompat swConsent, TextView tvAgree, TextView tvConsent, TextView tvRequired) {
        super(root, 0, bindingComponent);
        this.swConsent = swConsent;
        this.tvAgree = tvAgree;
        this.tvConsent = tvConsent;
        this.tvRequired = tvRequired;
    }
}
