package jobs;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;

import ai.jalbevan.passiosdk.core.download.JalbevanDownloadService;

/**
 * The download service's job engine from API 26: each job's queued work items are downloaded one after
 * another on a worker thread and completed; the job ends when no work is left.
 */
public final class JobEngine extends JobServiceEngine {
    public final JalbevanDownloadService service;

    public JobEngine(JalbevanDownloadService service) {
        super(service);
        this.service = service;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        new Thread(() -> {
            JobWorkItem item;
            while ((item = params.dequeueWork()) != null) {
                ModelDownloader.download(service, item.getIntent());
                params.completeWork(item);
            }
        }, "model download").start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
