/*
 * Binds a report-issue layout. The constructor maps eleven slots and hands three buttons, a
 * progress bar and four text views to the parent, which exposes them; none of these views has a
 * binding expression. The dirty mask only records the first pending pass, which executeBindings
 * clears without touching any view, so hasPendingBindings returns false after that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class ReportIssueBinding extends ActionButtonsBinding {

    /**
     * Indexes 1 to 10 are found by ID. Slot 0 is the root ConstraintLayout, whose tag the
     * constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.linearReportIssue, 1);
        VIEW_IDS.put(R.id.imageIssueProgress, 2);
        VIEW_IDS.put(R.id.relativeIssueProgress, 3);
        VIEW_IDS.put(R.id.measurementIssueTitle, 4);
        VIEW_IDS.put(R.id.uploadingLogTitle, 5);
        VIEW_IDS.put(R.id.progressFileValue, 6);
        VIEW_IDS.put(R.id.tvReportMessage, 7);
        VIEW_IDS.put(R.id.btnRetry, 8);
        VIEW_IDS.put(R.id.btnOk, 9);
        VIEW_IDS.put(R.id.btnCancel, 10);
    }

    public ReportIssueBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 11, null, VIEW_IDS));
    }

    private ReportIssueBinding(View view, Object[] bindings) {
        // The parent's argument order differs from the slot order: the buttons go cancel, ok,
        // retry (slots 10, 9, 8), then the progress bar, then the texts in slot order 4, 6, 7, 5.
        // Keep both orders in step when editing the layout.
        super(null, view, (AppCompatButton) bindings[10], (AppCompatButton) bindings[9],
                (AppCompatButton) bindings[8],
                (ProgressBar) bindings[2], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5]);

        RelativeLayout linearReportIssue = (RelativeLayout) bindings[1];
        RelativeLayout relativeIssueProgress = (RelativeLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Storing this binding on the root lets data binding find it again for the same view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
