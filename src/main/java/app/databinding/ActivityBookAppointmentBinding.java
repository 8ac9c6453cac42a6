/*
 * Exposes the booking screen's views as typed fields, all filled in one pass over the root layout.
 * The private constructor leaves inflate and bind as the only entry points, and unlike the other
 * bindings here each lookup is stored exactly as returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mdstelehealth.provider.R;

/**
 * View binding of activity_book_appointment (BookAppointmentActivity): the booking order radio
 * group, the patient and provider cards and the pager of the booking steps.
 */
public final class ActivityBookAppointmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final RadioGroup filterGroup;
    public final RadioButton byServiceButton;
    public final RadioButton byProviderButton;
    public final LinearLayout patientCard;
    public final ImageView patientPhoto;
    public final TextView patientLabel;
    public final TextView patientNameText;
    public final TextView patientIdText;
    public final LinearLayout providerCard;
    public final ImageView providerPhoto;
    public final TextView providerLabel;
    public final TextView providerNameText;
    public final TextView specialtiesText;
    public final ViewPager2 pager;

    /**
     * findViewById returns null for an id the layout lacks, so any of these fields can be null and
     * callers must allow for that; a view of the wrong type under one of these ids throws
     * ClassCastException here. byServiceButton and byProviderButton come from rbService and
     * rbProvider.
     */
    private ActivityBookAppointmentBinding(LinearLayout root) {
        this.root = root;
        this.filterGroup = root.findViewById(R.id.filterGroup);
        this.byServiceButton = root.findViewById(R.id.rbService);
        this.byProviderButton = root.findViewById(R.id.rbProvider);
        this.patientCard = root.findViewById(R.id.patientCard);
        this.patientPhoto = root.findViewById(R.id.patientPhoto);
        this.patientLabel = root.findViewById(R.id.patientLabel);
        this.patientNameText = root.findViewById(R.id.patientNameText);
        this.patientIdText = root.findViewById(R.id.patientIdText);
        this.providerCard = root.findViewById(R.id.providerCard);
        this.providerPhoto = root.findViewById(R.id.providerPhoto);
        this.providerLabel = root.findViewById(R.id.providerLabel);
        this.providerNameText = root.findViewById(R.id.providerNameText);
        this.specialtiesText = root.findViewById(R.id.specialtiesText);
        this.pager = root.findViewById(R.id.pager);
    }

    public static ActivityBookAppointmentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_book_appointment, null, false));
    }

    /**
     * The view is cast to LinearLayout, so a layout with another top element fails here with
     * ClassCastException.
     */
    public static ActivityBookAppointmentBinding bind(View view) {
        return new ActivityBookAppointmentBinding((LinearLayout) view);
    }

    /**
     * Returns the root typed as View, not narrowed to LinearLayout as in the other bindings.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
