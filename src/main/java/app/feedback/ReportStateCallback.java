package app.feedback;

import android.view.View;

import com.d2d.mobile.screens.bottom_navigation.more.support.feedback.ReportIssueActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer bodies of the report-issue screen, by kind. 0 (isSubmitting): the number of log files
 * uploaded so far moves the progress bar and its "n/total" label. 1 (submitError): true shows the
 * failure text with retry and cancel. 2 (submitSuccess): true shows the "issue reported" text and the
 * OK button.
 */
public final class ReportStateCallback implements Function1<Object, Unit> {
    public final ReportIssueActivity activity;
    public final int kind;

    public ReportStateCallback(ReportIssueActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                if (value instanceof Integer) {
                    int uploaded = (Integer) value;
                    activity.getBinding().progress.setProgress(uploaded);
                    activity.updateProgressLabel(uploaded);
                }
                return Unit.INSTANCE;
            case 1:
                if (Boolean.TRUE.equals(value)) {
                    ReportIssueActivity.showUploadResult$showUploadSuccess(activity, true);
                }
                return Unit.INSTANCE;
            case 2:
                if (Boolean.TRUE.equals(value)) {
                    activity.getBinding().labelThree.setVisibility(View.VISIBLE);
                    ReportIssueActivity.showUploadResult$showUploadSuccess(activity, false);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ReportStateCallback kind " + kind);
        }
    }
}
