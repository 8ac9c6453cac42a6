/*
 * Handles clicks on the report-issue screen, with one listener class serving several buttons. Kind
 * 1 asks the activity's view model to submit the issue, while kind 0 and every other kind close
 * the activity.
 */
package app.feedback;

import android.view.View;

import com.d2d.mobile.screens.bottom_navigation.more.support.feedback.ReportIssueActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReportIssueClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    /**
     * The activity this listener acts on; each click checks it is non-null before using it.
     */
    public final ReportIssueActivity activity;

    public ReportIssueClickListener(ReportIssueActivity reportIssueActivity, int kind) {
        this.kind = kind;
        this.activity = reportIssueActivity;
    }

    @Override
    public final void onClick(View view) {
        ReportIssueActivity reportIssueActivity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    int defaultCount = ReportIssueActivity.DEFAULT_COUNT;
                    Intrinsics.checkNotNullParameter(reportIssueActivity, "this$0");
                    reportIssueActivity.finish();
                }
                break;
            case 1:
                {
                    int defaultCount = ReportIssueActivity.DEFAULT_COUNT;
                    Intrinsics.checkNotNullParameter(reportIssueActivity, "this$0");
                    IssueReportViewModel issueReportViewModel = reportIssueActivity.viewModel;
                    // If the activity has no view model yet, the click does nothing rather than
                    // failing.
                    if (issueReportViewModel != null) {
                        issueReportViewModel.submitIssue();
                    }
                }
                break;
            // Unknown kinds behave the same as kind 0.
            default:
                {
                    int defaultCount = ReportIssueActivity.DEFAULT_COUNT;
                    Intrinsics.checkNotNullParameter(reportIssueActivity, "this$0");
                    reportIssueActivity.finish();
                }
                break;
        }
    }
}
