package com.d2d.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mdstelehealth.provider.R;

import ui.unitmeasurement.UnitMeasurementBinder;

/**
 * View binding of fragment_unit_measurement: the root LinearLayout and the unit list. bind() checks
 * the required children through UnitMeasurementBinder, which throws naming the first missing one.
 */
public final class FragmentUnitMeasurementBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvUnitMeasurement;
    /** The unit list again, under the name the unit screen's shared task uses. */
    public final RecyclerView recyclerView;

    public FragmentUnitMeasurementBinding(LinearLayout rootView, RecyclerView rvUnitMeasurement) {
        this.rootView = rootView;
        this.rvUnitMeasurement = rvUnitMeasurement;
        this.recyclerView = rvUnitMeasurement;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUnitMeasurementBinding bind(View view) {
        return UnitMeasurementBinder.INSTANCE.invoke(view);
    }

    public static FragmentUnitMeasurementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_unit_measurement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
