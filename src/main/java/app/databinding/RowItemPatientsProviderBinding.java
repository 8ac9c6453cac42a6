/*
 * Abstract holder for a patient/provider row with a circular avatar and two text views; it
 * declares no bound variables and reserves no observable slots, so it only carries these view
 * references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowItemPatientsProviderBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView statusText;

    public RowItemPatientsProviderBinding(Object bindingComponent, @NonNull View view, CircleImageView avatarImage, AppCompatTextView nameText, AppCompatTextView statusText) {
        // Zero local observable slots are reserved, because nothing in this row is observed.
        super(view, 0, bindingComponent);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusText = statusText;
    }
}
