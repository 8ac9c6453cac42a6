/* Stand-in for the Omron OHQ BLE SDK's category scan task (not served by any registry), under the
 * package the app's device files name. */
package tasks;

import java.util.List;

import sdkcore.Callback;
import sdkcore.CompletionHandler;
import sdkcore.SessionController;

/** Starts, on the controller's handler, a scan for devices of the given categories. */
public final class ScanTask implements Runnable {
    public final SessionController controller;
    public final List<?> categories;
    public final Callback observer;
    public final CompletionHandler completion;
    public final int kind;

    public ScanTask(SessionController controller, List<?> categories, Callback observer, CompletionHandler completion, int kind) {
        this.controller = controller;
        this.categories = categories;
        this.observer = observer;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.startScan(categories, observer, completion);
    }
}
