/*
 * Runs download work as an Android service in one of two modes, fixed at construction by API
 * level. From API 26 a JobEngine is created, its binder is returned from onBind, and start
 * commands are not queued. Below API 26 each start command becomes a ServiceCommand in workQueue,
 * and a single WorkerTask runs on the AsyncTask thread pool. onWorkerFinished then either chains a
 * new worker while commands remain or tells the shared DownloadJob that processing ended. The
 * workQueue lock guards workerTask and stopping.
 */
package ai.jalbevan.passiosdk.core.download;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;

import jobs.CompatDownloadJob;
import jobs.DownloadJob;
import jobs.JobDownloadJob;
import jobs.JobEngine;
import jobs.ServiceCommand;
import jobs.WorkerTask;

public final class JalbevanDownloadService extends Service {
    /**
     * Caches one DownloadJob per ComponentName for the whole process, so the context and job id of
     * the first getHelper call for a component win.
     */
    public static final HashMap sServiceHelpers = new HashMap();
    public static final Object sLock = new Object();
    public JobEngine jobEngine;
    public DownloadJob jobHelper;
    public final ArrayList workQueue;
    public boolean stopping = false;
    public WorkerTask workerTask = null;

    public JalbevanDownloadService() {
        if (Build.VERSION.SDK_INT >= 26) {
            // A null queue marks API 26+: start, destroy and worker-finished handling all skip
            // their queue logic when it is null.
            this.workQueue = null;
        } else {
            this.workQueue = new ArrayList();
        }
    }

    public static DownloadJob getHelper(Context context, ComponentName component, boolean hasJobId, int jobId) {
        HashMap hashMap = sServiceHelpers;
        DownloadJob downloadJob = (DownloadJob) hashMap.get(component);
        if (downloadJob == null) {
            if (Build.VERSION.SDK_INT >= 26) {
                if (hasJobId) {
                    downloadJob = new JobDownloadJob(context, component, jobId);
                } else {
                    // On API 26+ a job id is required; below 26 the compat helper ignores hasJobId
                    // and jobId, which is why onCreateImpl passes false and 0.
                    throw new IllegalArgumentException("Can't be here without a job id");
                }
            } else {
                downloadJob = new CompatDownloadJob(context, component);
            }
            hashMap.put(component, downloadJob);
        }
        return downloadJob;
    }

    public final void ensureWorkerRunning(boolean requestWakeLock) {
        // Both callers hold the workQueue lock, so this null check and the assignment cannot
        // interleave; while a worker exists the call does nothing.
        if (this.workerTask == null) {
            this.workerTask = new WorkerTask(this);
            DownloadJob downloadJob = this.jobHelper;
            // Only onStartCommandImpl passes true; onWorkerFinished passes false when chaining, so
            // onProcessingStarted is not repeated for a follow-on worker.
            if (downloadJob != null && requestWakeLock) {
                downloadJob.onProcessingStarted();
            }
            this.workerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    public final IBinder obtainBinder(Intent baseIntent) {
        JobEngine jobEngine = this.jobEngine;
        if (jobEngine != null) {
            return jobEngine.getBinder();
        }
        return null;
    }

    public final void onCreateImpl() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            this.jobEngine = new JobEngine(this);
            this.jobHelper = null;
            return;
        }
        this.jobEngine = null;
        // Below API 26 the helper comes from the shared cache, keyed by this service's own
        // component.
        this.jobHelper = getHelper(this, new ComponentName(this, JalbevanDownloadService.class), false, 0);
    }

    public final void onDestroyImpl() {
        super.onDestroy();
        ArrayList arrayList = this.workQueue;
        if (arrayList != null) {
            synchronized (arrayList) {
                // Setting stopping under the lock keeps a late onWorkerFinished from reporting the
                // end of processing a second time.
                this.stopping = true;
                this.jobHelper.onProcessingFinished();
            }
        }
    }

    public final int onStartCommandImpl(Intent intent, int flags, int startId) {
        if (this.workQueue != null) {
            this.jobHelper.onStartReceived();
            synchronized (this.workQueue) {
                ArrayList arrayList = this.workQueue;
                Intent intent2 = new Intent();
                // A null intent is replaced by an empty Intent, so every queued ServiceCommand
                // carries one.
                if (intent != null) {
                    intent2 = intent;
                }
                arrayList.add(new ServiceCommand(this, intent2, startId));
                ensureWorkerRunning(true);
            }
            // START_REDELIVER_INTENT
            return 3;
        }
        // START_NOT_STICKY
        return 2;
    }

    public final void onWorkerFinished() {
        ArrayList arrayList = this.workQueue;
        if (arrayList != null) {
            synchronized (arrayList) {
                // Cleared first so that ensureWorkerRunning creates a fresh worker for any
                // remaining commands.
                this.workerTask = null;
                ArrayList arrayList2 = this.workQueue;
                if (arrayList2 != null && arrayList2.size() > 0) {
                    ensureWorkerRunning(false);
                } else if (!this.stopping) {
                    this.jobHelper.onProcessingFinished();
                }
            }
        }
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return obtainBinder(intent);
    }

    @Override // android.app.Service
    public final void onCreate() {
        onCreateImpl();
    }

    @Override // android.app.Service
    public final void onDestroy() {
        onDestroyImpl();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return onStartCommandImpl(intent, flags, startId);
    }
}
