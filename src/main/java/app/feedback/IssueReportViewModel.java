/*
 * Holds the state of a user issue report: a Sentry event prepared once in the constructor, fields
 * for report data, and LiveData flags for submitting, success and error that a screen can observe.
 * submitIssue passes this model to e_2.p under the model's scope, wrapped in two
 * IssueReportCallback objects and a RowBinder.
 */
package app.feedback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.RowBinder;
import app.scopes.ViewModelScopes;

import com.bumptech.glide.e_2;

import io.sentry.SentryLevel;
import io.sentry.SentryEvent;
import io.sentry.protocol.Message;

import java.io.File;
import java.util.ArrayList;

public final class IssueReportViewModel extends ViewModel {
    public int retryCount;
    public File reportFile;
    public ArrayList attachments;
    /**
     * Has no value until something sets it, while submitSuccess and submitError start as FALSE.
     */
    public final MutableLiveData isSubmitting = new MutableLiveData();
    public final MutableLiveData submitSuccess = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData submitError = new MutableLiveData(Boolean.FALSE);
    public final SentryEvent sentryEvent;

    public IssueReportViewModel() {
        Message details = new Message();
        this.sentryEvent = new SentryEvent();
        this.sentryEvent.setLevel(SentryLevel.INFO);
        this.sentryEvent.setLogger("Support");
        details.setMessage("Issue Reported By User");
        sentryEvent.setMessage(details);
    }

    public final void submitIssue() {
        try {
            // Any exception thrown while starting this call is printed and swallowed, so this
            // method changes none of the flags on that path.
            e_2.p(ViewModelScopes.of(this), new IssueReportCallback(this, 0), new IssueReportCallback(this, 1), new RowBinder(23, this));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
