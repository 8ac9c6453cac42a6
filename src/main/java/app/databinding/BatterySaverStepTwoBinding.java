package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_battery_saver_step_two: the instructions for the device, the advanced
 * battery setting to adjust, and the "have you completed" question with its yes button.
 */
public final class BatterySaverStepTwoBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView adjustDesc;
    public final TextView adjustTitle;
    public final TextView questionText;
    public final TextView deviceText;
    public final TextView instructionsText;
    public final TextView yesButton;

    public BatterySaverStepTwoBinding(LinearLayout root, TextView adjustDesc, TextView adjustTitle, TextView questionText,
                                      TextView deviceText, TextView instructionsText, TextView yesButton) {
        this.root = root;
        this.adjustDesc = adjustDesc;
        this.adjustTitle = adjustTitle;
        this.questionText = questionText;
        this.deviceText = deviceText;
        this.instructionsText = instructionsText;
        this.yesButton = yesButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
