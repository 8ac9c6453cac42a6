/*
 * Shows the About Us screen. onCreate logs a viewed event, and onCreateView inflates the summary
 * layout with this fragment as its binding variable. onViewCreated then fills four text views with
 * localized labels and version strings, and picks arrow drawables by layout direction. It also
 * attaches click listeners to the primary and tertiary rows and starts a background task. The
 * binding must be set by onCreateView before onViewCreated reads it; otherwise each read throws
 * the uninitialized-property exception for "fragmentBinding".
 */
package com.d2d.mobile.screens.bottom_navigation.more.aboutus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTracker;
import app.databinding.SummaryBinding;
import kotlin.jvm.internal.Intrinsics;
import aboutus.AboutUsClickListener;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.MonitoringFragment;
import app.tasks2.TaskRunner;

import com.d2d.mobile.AppApplication;
import com.mdstelehealth.provider.R;

public final class AboutUsFragment extends MonitoringFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Assigned once in onCreateView and read repeatedly in onViewCreated. A null value at any read
     * raises an exception instead of skipping the step.
     */
    public SummaryBinding binding4;
    public String headerText = "";
    public String footerText = "";

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The event is logged only when the application instance is set.
        if (AppApplication.instance != null) {
            AnalyticsTracker.validateEvent("About Us Screen Viewed");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int bindingId = SummaryBinding.DEFAULT_VALUE;
        Object mapper = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because the fragment manager attaches the returned root.
        SummaryBinding inflate = (SummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aboutus, container, false, mapper);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        binding4 = inflate;
        // Exposes this fragment to the layout's binding expressions.
        inflate.setFragment(this);

        ViewDataBinding rootBinding = binding4;
        if (rootBinding != null) {
            View root = rootBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "fragmentBinding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
        // The previous call always throws. throw null only gives the compiler an ending for this
        // path.
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The portrait_only resource can differ by resource qualifier, so this block runs only on
        // configurations where it is true.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            showMonitoringInActivity(null);
            refreshActivity();
        }
        boolean flag = AppFlags.enabled;
        FragmentActivity titleActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(titleActivity, "requireActivity()");
        // Sets the screen title from the localized about_us label.
        setActivityTitle(AppUtils.getLabel(titleActivity, "about_us"), null, 0);

        SummaryBinding binding5 = binding4;
        if (binding5 != null) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // The primary row shows the app_info label, and the tertiary row below shows the
            // privacy_policy label.
            binding5.primaryText.setText(AppUtils.getLabel(requireActivity, "app_info"));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }

        SummaryBinding binding6 = binding4;
        if (binding6 != null) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            binding6.tertiaryText.setText(AppUtils.getLabel(requireActivity, "privacy_policy"));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }

        SummaryBinding binding7 = binding4;
        if (binding7 != null) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // The footer shows the version with domain, while the secondary text shows only the
            // version label.
            binding7.footerText.setText(AppUtils.getVersionWithDomain(requireActivity));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }

        SummaryBinding binding8 = binding4;
        if (binding8 != null) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            binding8.secondaryText.setText(AppUtils.getVersionLabel(requireActivity));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The chevron sits on the trailing edge in both branches. In right-to-left layouts it is
        // ic_left_arrow in the left slot; otherwise a drawable given by a raw resource id goes in
        // the right slot.
        if (AppUtils.isRtlLayout(requireActivity)) {
            SummaryBinding binding9 = binding4;
            if (binding9 != null) {
                binding9.primaryText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_left_arrow, 0, 0, 0);

                SummaryBinding binding10 = binding4;
                if (binding10 != null) {
                    binding10.tertiaryText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_left_arrow, 0, 0, 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
                throw null;
            }
        } else {
            SummaryBinding binding9 = binding4;
            if (binding9 != null) {
                binding9.primaryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231417, 0);

                SummaryBinding binding10 = binding4;
                if (binding10 != null) {
                    binding10.tertiaryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231417, 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
                throw null;
            }
        }

        SummaryBinding binding11 = binding4;
        if (binding11 != null) {
            // The two rows share one listener class and are told apart by the integer passed to
            // it, 0 for primary and 1 for tertiary.
            binding11.primaryText.setOnClickListener(new AboutUsClickListener(this, 0));

            SummaryBinding binding12 = binding4;
            if (binding12 != null) {
                binding12.tertiaryText.setOnClickListener(new AboutUsClickListener(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }

        // The task runs on a new thread, off the main thread, and receives this fragment.
        new Thread(new TaskRunner(12, this)).start();
    }
}
