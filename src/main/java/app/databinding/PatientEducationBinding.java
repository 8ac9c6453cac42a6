package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the patient-education panel of the scan screen, a layout the scan screen includes.
 */
public final class PatientEducationBinding implements ViewBinding {
    public final View rootView;

    private PatientEducationBinding(View rootView) {
        this.rootView = rootView;
    }

    public static PatientEducationBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PatientEducationBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
