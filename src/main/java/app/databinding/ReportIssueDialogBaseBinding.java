package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings for the report-issue dialog: its buttons, upload progress and messages.
 */
public abstract class ReportIssueDialogBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnOk;
    public final AppCompatButton btnRetry;
    public final ProgressBar imageIssueProgress;
    public final TextView measurementIssueTitle;
    public final TextView progressFileValue;
    public final TextView tvReportMessage;
    public final TextView uploadingLogTitle;

    public ReportIssueDialogBaseBinding(Object bindingComponent, View root, AppCompatButton btnCancel, AppCompatButton btnOk, AppCompatButton btnRetry, ProgressBar imageIssueProgress, TextView measurementIssueTitle, TextView progressFileValue, TextView tvReportMessage, TextView uploadingLogTitle) {
        super(root, 0, bindingComponent);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.btnRetry = btnRetry;
        this.imageIssueProgress = imageIssueProgress;
        this.measurementIssueTitle = measurementIssueTitle;
        this.progressFileValue = progressFileValue;
        this.tvReportMessage = tvReportMessage;
        this.uploadingLogTitle = uploadingLogTitle;
    }
}
