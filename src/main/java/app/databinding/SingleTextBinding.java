/*
 * Abstract binding that keeps the single AppCompatTextView passed to its constructor as a public
 * final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ShimmerPatientListPlaceholderBinding {

    public final AppCompatTextView textView;

    public SingleTextBinding(Object pObject, View pView, AppCompatTextView pAppCompatTextView) {
        super(pView, 1, pObject);
        this.textView=pAppCompatTextView;
    }
}
