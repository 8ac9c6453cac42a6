/*
 * Collects the views of a three-row settings screen, each row with a switch, heading, description
 * and title, plus a progress indicator and a divider. It also exposes a SecuritySettingsViewModel
 * field for the layout's bindings. A switch can be reached through its row field, its alias field
 * and, for the first two, a getter, and every one of those names holds the same instance.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.customui.ProgressCircula;
import security.settings.handlers.SecuritySettingsViewModel;

public abstract class AbstractSwitchSettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final View divider;
    public final RelativeLayout firstRowSettings;
    public final SwitchCompat firstSwitchSettings;
    public final TextView fkAppSettingsHeading;
    public final TextView fkAppSettingsSDesc;
    public final TextView fkAppSettingsTitle;
    public final ProgressCircula progressBar;
    public final RelativeLayout secondRowSettings;
    public final SwitchCompat secondSwitchSettings;
    public final TextView sgSettingsHeading;
    public final TextView sgSettingsSDesc;
    public final TextView sgSettingsTitle;
    public final RelativeLayout thirdRowSettings;
    public final SwitchCompat thirdSwitchSettings;
    /** The same three switches under the names the security screen's handlers use: 2FA by e-mail, 2FA by SMS, passcode. */
    public final SwitchCompat emailSwitch;
    public final SwitchCompat smsSwitch;
    public final SwitchCompat passcodeSwitch;
    public final TextView tvAppSettingsHeading;
    public final TextView tvAppSettingsSDesc;
    public final TextView tvAppSettingsTitle;
    /**
     * Non-final and null until it is assigned, so readers must handle null.
     */
    public SecuritySettingsViewModel mViewModel;

    /**
     * Wiring is positional: the three layouts and the three switches go to the first, second and
     * third rows in order. The nine text views go in groups of three to the tvAppSettings,
     * fkAppSettings and sgSettings fields as heading, description and title. The divider comes
     * last.
     */
    public AbstractSwitchSettingsBinding(Object obj, View view, ProgressCircula progressCircula, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, SwitchCompat switchCompat, SwitchCompat switchCompat2, SwitchCompat switchCompat3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view2) {
        super(view, 1, obj);
        this.progressBar = progressCircula;
        this.firstRowSettings = relativeLayout;
        this.secondRowSettings = relativeLayout2;
        this.thirdRowSettings = relativeLayout3;
        this.firstSwitchSettings = switchCompat;
        this.secondSwitchSettings = switchCompat2;
        this.thirdSwitchSettings = switchCompat3;
        // These aliases take the same arguments as the row switches just above, so emailSwitch is
        // firstSwitchSettings, smsSwitch is secondSwitchSettings and passcodeSwitch is
        // thirdSwitchSettings.
        this.emailSwitch = switchCompat;
        this.smsSwitch = switchCompat2;
        this.passcodeSwitch = switchCompat3;
        this.tvAppSettingsHeading = textView;
        this.tvAppSettingsSDesc = textView2;
        this.tvAppSettingsTitle = textView3;
        this.fkAppSettingsHeading = textView4;
        this.fkAppSettingsSDesc = textView5;
        this.fkAppSettingsTitle = textView6;
        this.sgSettingsHeading = textView7;
        this.sgSettingsSDesc = textView8;
        this.sgSettingsTitle = textView9;
        this.divider = view2;
    }

    /** The switch of two-factor sign-in by email (the first row). */
    public final SwitchCompat getEmailSwitch() {
        // Returns the same instance as the emailSwitch field.
        return firstSwitchSettings;
    }

    /** The switch of two-factor sign-in by text message (the second row). */
    public final SwitchCompat getSmsSwitch() {
        // Returns the same instance as the smsSwitch field.
        return secondSwitchSettings;
    }
}
