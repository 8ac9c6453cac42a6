/*
 * Declares the binding for a patient options row: left and right icons plus title, subtitle and
 * badge texts. Each is a final reference set once from the constructor arguments, with no
 * variables or setters of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RowItemPatientsOptionsBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView badgeText;

    /**
     * Takes views already found in the inflated row; it does not look them up itself.
     */
    public RowItemPatientsOptionsBinding(Object _bindingComponent, View _root, AppCompatImageView leftIcon,
                              AppCompatImageView rightIcon, AppCompatTextView titleText,
                              AppCompatTextView subtitleText, AppCompatTextView badgeText) {
        super(_root, 0, _bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
    }

}
