/*
 * Abstract binding that stores the included header layout's binding; the 1 passed to the
 * superclass reserves one observable slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {

    public static final int flagDefault=0;

    public final MonitoringBinding header;

    public ActivityQuestionnaireBinding(Object _bindingComponent, View _root
        , MonitoringBinding header
        ) {
        super(_root, 1, _bindingComponent);
        this.header = header;
    }
}
