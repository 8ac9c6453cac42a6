/*
 * Runs one of two deferred actions on a patient detail fragment. Action 0 navigates to the alerts
 * screen. Any other action passes true to MonitoringFragment.enableDisableMonitoring, together
 * with the root view of the fragment's included layout.
 */
package app.patients;

import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentDetailBinding;
import app.common.MonitoringFragment;

import com.d2d.mobile.screens.home.ui.patient.PatientDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PatientDetailTask implements Runnable {

    public final int action;
    public final PatientDetailFragment fragment;

    public void run() {
        int action = this.action;
        PatientDetailFragment patientDetailFragment = this.fragment;
        switch (action) {
            case 0: {
                int flag = PatientDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(patientDetailFragment, "this$0");
                patientDetailFragment.navigateToAlerts();
                return;
            }
            default: {
                int flag = PatientDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(patientDetailFragment, "this$0");
                // binding12 or its included binding may be missing. In that case null is passed as
                // the view, and the call is still made.
                FragmentDetailBinding fragmentDetailBinding = patientDetailFragment.binding12;
                ViewDataBinding includedBinding = null;
                if (fragmentDetailBinding != null) {
                    includedBinding = fragmentDetailBinding.includedBinding;
                }
                MonitoringFragment.enableDisableMonitoring(includedBinding != null ? includedBinding.getRoot() : null, true);
                return;
            }
        }
    }

    public PatientDetailTask(PatientDetailFragment patientDetailFragment, int action) {
        this.action = action;
        this.fragment = patientDetailFragment;
    }

}
