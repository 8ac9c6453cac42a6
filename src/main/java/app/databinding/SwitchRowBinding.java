/*
 * Holds the views of a switch row: the switch and its title, subtitle and value texts, with no
 * observed fields and no bind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {
    public final SwitchCompat switchView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    // The consent row's names: the row view, and the consent text with its links (subtitleText).
    public final View root;
    public final TextView tvConsent;

    public SwitchRowBinding(Object object, View view, SwitchCompat switchView, TextView titleText, TextView subtitleText, TextView valueText) {
        super(view, 0, object);
        this.switchView = switchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        // The same view that was passed to the super constructor.
        this.root = view;
        // tvConsent and subtitleText are one TextView, so a change made through either field shows
        // in both.
        this.tvConsent = subtitleText;
    }
}
