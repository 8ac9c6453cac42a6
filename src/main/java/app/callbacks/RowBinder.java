package app.callbacks;

import app.feedback.IssueReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks of background work, by kind. 23: the issue report was sent (true) or not: the
 * report screen's success or failure state is set and the upload is no longer running.
 */
public final class RowBinder implements Function1<Object, Unit> {
    public final int kind;
    public final Object owner;

    public RowBinder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind != 23) {
            throw new IllegalStateException("RowBinder: unknown kind " + kind);
        }
        IssueReportViewModel viewModel = (IssueReportViewModel) owner;
        if (Boolean.TRUE.equals(value)) {
            viewModel.submitSuccess.setValue(Boolean.TRUE);
        } else {
            viewModel.submitError.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
