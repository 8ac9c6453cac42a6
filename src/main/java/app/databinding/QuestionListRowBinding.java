/*
 * Holds a row layout's root RelativeLayout and a label TextView as final fields for subclasses and
 * callers; it has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuestionListRowBinding extends ViewDataBinding {

    public final RelativeLayout layoutRoot;

    public final TextView textLabel;

    public QuestionListRowBinding(Object obj, View view, RelativeLayout layoutRoot, TextView textLabel) {
        super(view, 0, obj);
        this.layoutRoot = layoutRoot;
        this.textLabel = textLabel;
    }
}
