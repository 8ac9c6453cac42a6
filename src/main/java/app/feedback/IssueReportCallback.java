package app.feedback;

import java.io.File;
import java.util.ArrayList;

import io.sentry.Attachment;
import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.protocol.SentryId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The steps of sending a user's issue report, by kind. 0 (before): no file uploaded yet, no result
 * shown. 1 (in the background): every file of the report folder is attached to the view model's
 * Sentry event, the count of attached files posted as it grows, then the event is sent; the result
 * is true when crash reporting accepted it.
 */
public final class IssueReportCallback implements Function0<Object> {
    public final IssueReportViewModel viewModel;
    public final int kind;

    public IssueReportCallback(IssueReportViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                viewModel.isSubmitting.setValue(0);
                viewModel.submitError.setValue(Boolean.FALSE);
                viewModel.submitSuccess.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1: {
                ArrayList<Attachment> attachments = new ArrayList<>();
                File folder = viewModel.reportFile;
                File[] files = folder == null ? null : folder.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile()) {
                            attachments.add(new Attachment(file.getAbsolutePath()));
                            viewModel.isSubmitting.postValue(attachments.size());
                        }
                    }
                }
                viewModel.attachments = attachments;
                try {
                    SentryId id = Sentry.captureEvent(viewModel.sentryEvent, Hint.withAttachments(attachments));
                    return !SentryId.EMPTY_ID.equals(id);
                } catch (RuntimeException e) {
                    return Boolean.FALSE;
                }
            }
            default:
                throw new IllegalStateException("IssueReportCallback: unknown kind " + kind);
        }
    }
}
