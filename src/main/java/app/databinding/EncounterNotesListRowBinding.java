/*
 * Holds the two text views of an encounter notes row for direct access; it has no binding
 * variables, and the constructor reserves no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EncounterNotesListRowBinding extends ViewDataBinding {

    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;

    public EncounterNotesListRowBinding(Object obj, View view, AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        super(view, 0, obj);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
