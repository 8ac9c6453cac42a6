/*
 * Keeps the device awake across the hand-off in two stages: the launch lock runs from a successful
 * startService until the service reports its start command, and the run lock runs from processing
 * start to processing finish. Both locks are non-reference-counted and time-limited, so repeated
 * acquires need one release, and a missed callback keeps the device awake only until the timeout.
 */
package jobs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Before API 26: the work goes to the service by startService, and a wake lock keeps the device awake
 * from the launch until the service has finished its work (JobIntentService's compat enqueuer).
 */
public final class CompatDownloadJob extends DownloadJob {
    public final Context context;
    private final PowerManager.WakeLock launchLock;
    private final PowerManager.WakeLock runLock;

    public CompatDownloadJob(Context context, ComponentName component) {
        super(component);
        this.context = context.getApplicationContext();
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        launchLock = power != null ? power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, component.getClassName() + ":launch") : null;
        runLock = power != null ? power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, component.getClassName() + ":run") : null;
        if (launchLock != null) {
            // However many enqueues acquired it, one release frees it; runLock is non-null here as
            // well, since both locks depend only on the power service.
            launchLock.setReferenceCounted(false);
            runLock.setReferenceCounted(false);
        }
    }

    @Override
    public void enqueue(Intent work) {
        Intent intent = new Intent(work);
        intent.setComponent(component);
        // A null return means no service matched, so no lock is taken; the lock lapses after 60
        // seconds if no start command arrives.
        if (context.startService(intent) != null && launchLock != null) {
            synchronized (this) {
                launchLock.acquire(60 * 1000L);
            }
        }
    }

    @Override
    public synchronized void onStartReceived() {
        super.onStartReceived();
        if (launchLock != null) {
            launchLock.release();
        }
    }

    @Override
    public synchronized void onProcessingStarted() {
        super.onProcessingStarted();
        if (runLock != null) {
            runLock.acquire(10 * 60 * 1000L);
        }
    }

    @Override
    public synchronized void onProcessingFinished() {
        super.onProcessingFinished();
        // The 10-minute timeout may already have released it, hence the held check.
        if (runLock != null && runLock.isHeld()) {
            runLock.release();
        }
    }
}
