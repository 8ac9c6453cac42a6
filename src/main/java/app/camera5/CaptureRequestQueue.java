/*
 * Caps how many queued capture requests are counted active at two. processNext takes the next
 * request only while fewer than two are active; onClosed, run when an image closes, frees a slot
 * and tries the next request at once. Within this class the counter and deque change only under
 * the lock object.
 */
package app.camera5;

import app.logging.ErrorLogger;
import app.dispatch.CameraController;
import app.images.ImageSource;
import app.util.CameraLogger;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class CaptureRequestQueue implements ImageCloseListener {
    public final ArrayDeque requests = new ArrayDeque();
    public int activeCount = 0;
    public final Object lock = new Object();
    public final int maxActive;

    public CaptureRequestQueue(CameraController controller, ImageSource source) {
        // Neither argument is kept; only the cap is set.
        maxActive = 2;
    }

    @Override
    public final void onClosed(CameraImage image) {
        synchronized (this.lock) {
            this.activeCount--;
            // Java monitors are reentrant, so processNext taking the same lock here does not
            // block.
            processNext();
        }
    }

    public final void failAll(RuntimeException e) {
        ArrayList arrayList;
        synchronized (this.lock) {
            // The queue is copied and cleared under the lock, and the copies are recorded after
            // releasing it; requests queued later are untouched.
            arrayList = new ArrayList(requests);
            requests.clear();
        }
        Iterator iterator = arrayList.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        do {
            ErrorLogger.record(iterator.next());
        } while (iterator.hasNext());
        if (!(e instanceof CaptureFailure) && (Object) e instanceof CodeException) {
            CodeException codeException = (CodeException) (Object) e;
        }
        e.getMessage();
    }

    public final void processNext() {
        synchronized (this.lock) {
            if (this.activeCount >= this.maxActive) {
                CameraLogger.log("ImageCapture");
                return;
            }
            Object request = this.requests.poll();
            // An empty queue gives null from poll and leaves the count unchanged, though null is
            // still passed to the recorder.
            if (request != null) {
                this.activeCount++;
            }
            ErrorLogger.record(request);
        }
    }
}
