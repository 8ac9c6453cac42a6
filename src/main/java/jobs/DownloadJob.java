package jobs;

import android.content.ComponentName;
import android.content.Intent;

/**
 * How work reaches the food SDK's download service (JobIntentService's work enqueuer, inlined into the
 * SDK): one per service component, with the job id it was registered under.
 */
public abstract class DownloadJob {
    public final ComponentName component;
    public boolean hasJobId;
    public int jobId;
    /** Between the service's first start command and its last finished work. */
    public boolean processing;

    protected DownloadJob(ComponentName component) {
        this.component = component;
    }

    /** Takes the job id on first use; a different id later is an error, as one component has one job. */
    public void ensureJobId(int id) {
        if (!hasJobId) {
            hasJobId = true;
            jobId = id;
        } else if (jobId != id) {
            throw new IllegalArgumentException("Given job ID " + id + " is different than previous " + jobId);
        }
    }

    /** Hands the work to the service. */
    public abstract void enqueue(Intent work);

    /** The service received a start command. */
    public void onStartReceived() {
        processing = true;
    }

    /** The service's worker started. */
    public void onProcessingStarted() {
        processing = true;
    }

    /** The service ran out of work. */
    public void onProcessingFinished() {
        processing = false;
    }
}
