/*
 * Shows the second battery-saver troubleshooting step. onCreate inflates the view binding and
 * fills the instruction, device, title, description, question and button texts from labels looked
 * up by key, then wires the confirm button. The device line comes from a DeviceInfo built in
 * onCreate. The description label is a format string whose placeholder receives the app name.
 */
package com.d2d.mobile.screens.troubleshoot;

import android.os.Bundle;
import android.widget.TextView;

import customers.ViewClickListener;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import kotlin.LazyKt;
import app.databinding.BatterySaverStepTwoBinding;
import app.notify.DeviceInfo;
import app.vitals.ViewBindingFactory;

import com.mdstelehealth.provider.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import java.util.Arrays;

public final class BatterySaverStepTwoActivity extends ProviderBaseActivity {
    public static final int $stable = 0;
    /**
     * The binding is created on the first getBinding() call with no locking
     * (LazyThreadSafetyMode.NONE); all shown callers run in onCreate on the main thread.
     */
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingFactory(this, 4));
    public DeviceInfo deviceInfo;

    public final BatterySaverStepTwoBinding getBinding() {
        return (BatterySaverStepTwoBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        this.deviceInfo = new DeviceInfo(this);
        setToolbar();
        displayBack();
        TextView instructionsText = getBinding().instructionsText;
        boolean flagsEnabled = AppFlags.enabled;
        instructionsText.setText(AppUtils.getLabel(this, "instructions_for"));
        TextView textView = getBinding().deviceText;
        DeviceInfo deviceInfo = this.deviceInfo;
        // Joins manufacturer and SDK codename with " - "; a null field is printed as "null" by
        // string concatenation.
        textView.setText((deviceInfo != null ? deviceInfo.deviceManufacturer : null) + " - "
                + (deviceInfo != null ? deviceInfo.sdkCodename : null));
        getBinding().adjustTitle.setText(AppUtils.getLabel(this, "adjust_advanced"));
        TextView textView2 = getBinding().adjustDesc;
        String label = AppUtils.getLabel(this, "adjust_advanced_desc");
        Object[] objArr = {getString(R.string.app_name)};
        // The label must hold one format placeholder such as %s for the app name; Arrays.copyOf
        // only copies the one-element argument array before String.format.
        String format = String.format(label, Arrays.copyOf(objArr, objArr.length));
        textView2.setText(format);
        getBinding().questionText.setText(AppUtils.getLabel(this, "have_you_completed"));
        getBinding().yesButton.setText(AppUtils.getLabel(this, "yes_i_have"));
        // ViewClickListener variant 4 receives this activity and handles the yes button.
        getBinding().yesButton.setOnClickListener(new ViewClickListener(4, this));
    }
}
