/*
 * Schedules the download service's work as JobScheduler work items, one job per component, with no
 * wake locks of its own.
 */
package jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** From API 26: the work is enqueued with the JobScheduler under the component's job id. */
public final class JobDownloadJob extends DownloadJob {
    public final JobInfo jobInfo;
    public final JobScheduler scheduler;

    public JobDownloadJob(Context context, ComponentName component, int jobId) {
        super(component);
        ensureJobId(jobId);
        // Deadline 0 lets the job run as soon as possible; ensureJobId has already recorded the id
        // for later checks.
        this.jobInfo = new JobInfo.Builder(jobId, component).setOverrideDeadline(0).build();
        this.scheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Override
    public void enqueue(Intent work) {
        scheduler.enqueue(jobInfo, new JobWorkItem(work));
    }
}
