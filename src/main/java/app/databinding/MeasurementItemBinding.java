/*
 * Checks that a measurement row layout contains six required child views, then wraps its root
 * RelativeLayout. None of the children are kept, so bind works only as a check: the first missing
 * view, in lookup order, is reported by its resource name in a NullPointerException.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.d2d.mobile.customui.ProgressCircula;
import com.mdstelehealth.provider.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MeasurementItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The constructor accepts any RelativeLayout without checking its children; only bind runs the
     * checks.
     */
    public MeasurementItemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeasurementItemBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block with id still set to the missing view's ID, so
        // the code after the block knows which one failed.
        missingId:
        {
            id = R.id.measurementLogo;
            ImageView measurementLogo = ViewBindings.findChildViewById(rootView, R.id.measurementLogo);
            if (measurementLogo == null) {
                break missingId;
            }

            id = R.id.measurementStressLogo;
            ImageView measurementStressLogo = ViewBindings.findChildViewById(rootView, R.id.measurementStressLogo);
            if (measurementStressLogo == null) {
                break missingId;
            }

            id = R.id.measurementTitle;
            TextView measurementTitle = ViewBindings.findChildViewById(rootView, R.id.measurementTitle);
            if (measurementTitle == null) {
                break missingId;
            }

            id = R.id.measurementValue;
            TextView measurementValue = ViewBindings.findChildViewById(rootView, R.id.measurementValue);
            if (measurementValue == null) {
                break missingId;
            }

            id = R.id.measurementValueStress;
            TextView measurementValueStress = ViewBindings.findChildViewById(rootView, R.id.measurementValueStress);
            if (measurementValueStress == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressCircula progress = ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other type throws a
            // ClassCastException even when all the children were found.
            return new MeasurementItemBinding((RelativeLayout) rootView);
        }
        // The ID is turned into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
