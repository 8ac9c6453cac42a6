/*
 * Runs the issue-report upload screen. onCreate finds a folder named after the app's app_name
 * string under the storage directory and stores it on the view model. It stores the folder's entry
 * count as retryCount, which setTexts uses as the progress maximum and updateProgressLabel as the
 * denominator of the "i/N" counter. Three LiveData observers (isSubmitting, submitError,
 * submitSuccess) each feed a ReportStateCallback with its own index, and the three buttons get
 * ReportIssueClickListener instances. submitIssue is called last, after the texts, observers and
 * listeners are in place.
 */
package com.d2d.mobile.screens.bottom_navigation.more.support.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import app.databinding.ActionButtonsBinding;
import app.feedback.IssueReportViewModel;
import app.feedback.ReportIssueClickListener;
import app.feedback.ReportStateCallback;
import app.format.ObserverCallback;
import bindings.BindingInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.AppApplication;
import com.mdstelehealth.provider.R;

import java.io.File;

public final class ReportIssueActivity extends ProviderBaseActivity {
    public static final int DEFAULT_COUNT = 0;
    /**
     * LazyThreadSafetyMode.NONE adds no locking; the binding is built on the first getBinding
     * call, which onCreate makes through setContentView.
     */
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 3));
    /**
     * Assigned in onCreate and null before it, which is why setTexts and updateProgressLabel check
     * it through checkNotNull.
     */
    public IssueReportViewModel viewModel;

    // When z is true the failure message is shown together with the retry and cancel buttons.
    public static final void showUploadResult$showUploadSuccess(ReportIssueActivity reportIssueActivity, boolean z) {
        // When z is false, only the OK button is made visible; labelThree and the other buttons
        // keep whatever visibility they already had.
        if (z) {
            reportIssueActivity.getBinding().buttonSecond.setVisibility(View.GONE);
            reportIssueActivity.getBinding().labelThree.setVisibility(View.VISIBLE);
            reportIssueActivity.getBinding().buttonThird.setVisibility(View.VISIBLE);
            reportIssueActivity.getBinding().buttonFirst.setVisibility(View.VISIBLE);
            boolean enabled = AppFlags.enabled;
            // Replaces the success wording and end drawable that setTexts put on labelThree with
            // the failure wording and a different drawable.
            reportIssueActivity.getBinding().labelThree.setText(AppUtils.getLabel(reportIssueActivity, "issue_reporting_failed"));
            reportIssueActivity.getBinding().labelThree.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231410, 0);
            // Returns early so the OK button stays hidden in the failure state.
            return;
        }
        reportIssueActivity.getBinding().buttonSecond.setVisibility(View.VISIBLE);
    }

    public final ActionButtonsBinding getBinding() {
        return (ActionButtonsBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        File file;
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // The provider is scoped to this activity, so a configuration change hands back the same
        // view model instance.
        IssueReportViewModel issueReportViewModel = new ViewModelProvider(this).get(IssueReportViewModel.class);
        this.viewModel = issueReportViewModel;
        // Any exception while building the path leaves file null, and the count below then treats
        // it as zero entries.
        try {
            boolean enabled = AppFlags.enabled;
            AppApplication application = AppApplication.instance;
            file = new File(AppUtils.getStorageDirectory(), AppApplication.instance.getApplicationContext().getString(R.string.app_name));
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        }
        issueReportViewModel.reportFile = file;
        String[] list;
        int length;
        // File.list returns null when the path is not a readable directory. For example, a missing
        // folder gives 0, and a folder holding 3 files gives 3, so the bar runs from 0 to 3 and
        // the counter starts at "0/3".
        if (file != null && (list = file.list()) != null) {
            length = list.length;
        } else {
            length = 0;
        }
        issueReportViewModel.retryCount = length;
        File reportFile2 = issueReportViewModel.reportFile;
        if (reportFile2 != null) {
            reportFile2.getAbsolutePath();
        }
        // Must follow the retryCount assignment, because setTexts unboxes retryCount for the
        // progress maximum and the counter.
        setTexts();
        IssueReportViewModel issueReportViewModel5 = this.viewModel;
        if (issueReportViewModel5 != null) {
            MutableLiveData isSubmitting = issueReportViewModel5.isSubmitting;
            if (isSubmitting != null) {
                // Each of the three observers wraps a ReportStateCallback bound to this activity,
                // with index 0, 1 or 2 telling them apart.
                isSubmitting.observe(this, new ObserverCallback(new ReportStateCallback(this, 0), 10));
            }
        }
        IssueReportViewModel issueReportViewModel6 = this.viewModel;
        if (issueReportViewModel6 != null) {
            MutableLiveData submitError = issueReportViewModel6.submitError;
            if (submitError != null) {
                submitError.observe(this, new ObserverCallback(new ReportStateCallback(this, 1), 10));
            }
        }
        IssueReportViewModel issueReportViewModel7 = this.viewModel;
        if (issueReportViewModel7 != null) {
            MutableLiveData submitSuccess = issueReportViewModel7.submitSuccess;
            if (submitSuccess != null) {
                submitSuccess.observe(this, new ObserverCallback(new ReportStateCallback(this, 2), 10));
            }
        }
        // buttonSecond (OK), buttonThird (retry) and buttonFirst (cancel) get listeners 0, 1 and 2
        // respectively.
        getBinding().buttonSecond.setOnClickListener(new ReportIssueClickListener(this, 0));
        getBinding().buttonThird.setOnClickListener(new ReportIssueClickListener(this, 1));
        getBinding().buttonFirst.setOnClickListener(new ReportIssueClickListener(this, 2));
        IssueReportViewModel issueReportViewModel8 = this.viewModel;
        if (issueReportViewModel8 != null) {
            // Starts the submission only after all labels, observers and listeners are set.
            issueReportViewModel8.submitIssue();
        }
    }

    /**
     * Resets every label and button to its starting text, puts the success drawable on labelThree
     * and zeroes the progress bar with retryCount as its maximum; it throws through checkNotNull
     * if viewModel is still null.
     */
    public final void setTexts() {
        TextView textView = getBinding().labelOne;
        boolean z = AppFlags.enabled;
        textView.setText(AppUtils.getLabel(this, "report_issue"));
        getBinding().labelFour.setText(AppUtils.getLabel(this, "uploading_log_files"));
        getBinding().labelThree.setText(AppUtils.getLabel(this, "issue_reported"));
        getBinding().labelThree.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231409, 0);
        getBinding().buttonThird.setText(AppUtils.getLabel(this, "retry"));
        getBinding().buttonSecond.setText(AppUtils.getLabel(this, "ok"));
        getBinding().buttonFirst.setText(AppUtils.getLabel(this, "cancel"));
        getBinding().progress.setProgress(0);
        ProgressBar progressBar = getBinding().progress;
        IssueReportViewModel issueReportViewModel = this.viewModel;
        Integer retryCount;
        if (issueReportViewModel != null) {
            retryCount = issueReportViewModel.retryCount;
        } else {
            retryCount = null;
        }
        Intrinsics.checkNotNull(retryCount);
        progressBar.setMax(retryCount.intValue());
        updateProgressLabel(0);
    }

    /**
     * Writes the counter as i over retryCount, so i = 2 with 5 entries shows "2/5"; like setTexts,
     * it throws if viewModel is null.
     */
    public final void updateProgressLabel(int i) {
        TextView textView = getBinding().labelTwo;
        IssueReportViewModel issueReportViewModel = this.viewModel;
        Integer retryCount;
        if (issueReportViewModel != null) {
            retryCount = issueReportViewModel.retryCount;
        } else {
            retryCount = null;
        }
        Intrinsics.checkNotNull(retryCount);
        textView.setText(i + "/" + retryCount);
    }
}
