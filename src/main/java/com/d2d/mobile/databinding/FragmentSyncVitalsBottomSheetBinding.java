/*
 * Holds the sync bottom sheet's views, looked up once in the private constructor in field order,
 * each one required to exist. inflate() builds the layout and goes through bind(), which casts the
 * root to LinearLayout before any lookup runs.
 */
package com.d2d.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mdstelehealth.provider.R;

/**
 * View binding of fragment_sync_vitals_bottom_sheet, the sheet that shows a device's readings
 * being uploaded: device, last sync, progress, status and the cancel/retry/done buttons.
 */
public final class FragmentSyncVitalsBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivDevice;
    public final TextView tvDeviceConnected;
    public final TextView tvDeviceLastSyncd;
    public final TextView tvVitalsSyncing;
    public final TextView tvProgressCount;
    public final ProgressBar horizontalProgressBar;
    /** The animated progress image while readings upload. */
    public final ImageView lavProgress;
    public final TextView tvSyncStatus;
    public final Button btnCancel;
    public final Button btnRetry;
    public final Button btnDone;

    private FragmentSyncVitalsBottomSheetBinding(LinearLayout root) {
        this.root = root;
        // A missing id throws before the fields after it are set.
        this.ivDevice = require(root, R.id.ivDevice);
        this.tvDeviceConnected = require(root, R.id.tvDeviceConnected);
        this.tvDeviceLastSyncd = require(root, R.id.tvDeviceLastSyncd);
        this.tvVitalsSyncing = require(root, R.id.tvVitalsSyncing);
        this.tvProgressCount = require(root, R.id.tvProgressCount);
        this.horizontalProgressBar = require(root, R.id.horizontalProgressBar);
        this.lavProgress = require(root, R.id.lavProgress);
        this.tvSyncStatus = require(root, R.id.tvSyncStatus);
        this.btnCancel = require(root, R.id.btnCancel);
        this.btnRetry = require(root, R.id.btnRetry);
        this.btnDone = require(root, R.id.btnDone);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentSyncVitalsBottomSheetBinding bind(View view) {
        // A root that is not a LinearLayout fails this cast with ClassCastException before any
        // lookup.
        return new FragmentSyncVitalsBottomSheetBinding((LinearLayout) view);
    }

    public static FragmentSyncVitalsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; it is attached to below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_sync_vitals_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * T comes from the field being assigned, so a view of the wrong class throws
     * ClassCastException in the constructor.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName is called only once a view is missing, and it names the id in
            // package:type/entry form rather than as a bare id.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
