/*
 * Binds the report-issue dialog layout, which has no variables. It maps ten views by id into slots
 * 1–10 under a ConstraintLayout root and passes the buttons, progress bar and text views to its
 * parent. executeBindings only clears the dirty flags and updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class ReportIssueDialogBinding extends ActionButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the indices read in the constructor. mapBindings is given
        // 11 slots: one for the root plus these ten.
        sparseIntArray.put(R.id.linearReportIssue, 1);
        sViewsWithIds.put(R.id.imageIssueProgress, 2);
        sViewsWithIds.put(R.id.relativeIssueProgress, 3);
        sViewsWithIds.put(R.id.measurementIssueTitle, 4);
        sViewsWithIds.put(R.id.uploadingLogTitle, 5);
        sViewsWithIds.put(R.id.progressFileValue, 6);
        sViewsWithIds.put(R.id.tvReportMessage, 7);
        sViewsWithIds.put(R.id.btnRetry, 8);
        sViewsWithIds.put(R.id.btnOk, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
    }

    public ReportIssueDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 11, null, sViewsWithIds));
    }

    private ReportIssueDialogBinding(View view, Object[] objArr) {
        // Argument order: btnCancel, btnOk, btnRetry, imageIssueProgress, measurementIssueTitle,
        // progressFileValue, tvReportMessage, uploadingLogTitle. Slots 1 and 3 are mapped but not
        // passed.
        super(null, view, (AppCompatButton) objArr[10], (AppCompatButton) objArr[9], (AppCompatButton) objArr[8], (ProgressBar) objArr[2], (TextView) objArr[4], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks one pending bind, so hasPendingBindings returns true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
