package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of shimmer_patient_list_placeholder (PatientCardBinding, PatientCardBindingSw600dp
 * through SingleTextBinding): the type the patient list's loading placeholders are included under.
 */
public abstract class ShimmerPatientListPlaceholderBinding extends ViewDataBinding {

    public ShimmerPatientListPlaceholderBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
