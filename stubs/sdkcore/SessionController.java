/* Stand-in for the Omron OHQ BLE SDK's device-manager controller (jp.co.ohq.ble; not served by any
 * registry), under the package the app's device files name. Only what the app uses. */
package sdkcore;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the SDK's session work on its own handler (the app posts its requests there). It keeps the
 * last status line the app sent and whether a category scan is running; stopScan ends that scan.
 */
public class SessionController {
    /** The SDK's shared device manager. */
    public static SessionController instance = new SessionController();

    public final Handler handler;
    /** The scan in progress: told of found devices and of the scan's end. */
    public Callback scanObserver;
    public CompletionHandler scanCompletion;
    public String lastStatus;
    public boolean scanning;

    public SessionController() {
        this(new Handler(Looper.getMainLooper()));
    }

    public SessionController(Handler handler) {
        this.handler = handler;
    }

    /** A status line from the app for the running session (shown by the SDK's session log). */
    public void onSessionStatus(String status) {
        this.lastStatus = status;
        TraceLog.vMethodIn();
    }

    /** Starts a scan for devices of [categories]; found devices go to [observer], its end to [completion]. */
    public void startScan(java.util.List<?> categories, Callback observer, CompletionHandler completion) {
        TraceLog.vMethodIn();
        this.scanObserver = observer;
        this.scanCompletion = completion;
        this.scanning = true;
    }

    /** Ends the category scan, if one runs; its completion handler hears it was canceled. */
    public void stopScan() {
        boolean wasScanning = this.scanning;
        this.scanning = false;
        CompletionHandler completion = this.scanCompletion;
        this.scanObserver = null;
        this.scanCompletion = null;
        if (wasScanning && completion != null) {
            completion.onScanStopped(app.blesession.ScanStopReason.Canceled);
        }
    }
}
