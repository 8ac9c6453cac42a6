/*
 * Abstract base holding the three views of a summary layout: a container plus title and subtitle
 * text views. A subclass passes these in; the base keeps no binding state of its own.
 */
package app.databinding;

import android.view.View;

public abstract class SummaryBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.LinearLayout container;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;

    public SummaryBindingBase(Object _bindingComponent, View _root, android.widget.LinearLayout container
        , android.widget.TextView title
        , android.widget.TextView subtitle
    ) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }
}
