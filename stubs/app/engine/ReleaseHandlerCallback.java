/* Stand-in for Glide's ResourceRecycler.ResourceRecyclerCallback (shrunk, kind 0) as a merged file makes
 * it: message 1 carries a resource whose release was deferred to the main thread. */
package app.engine;

import android.os.Handler;
import android.os.Message;

public final class ReleaseHandlerCallback implements Handler.Callback {
    public static final int RECYCLE_RESOURCE = 1;
    public final int kind;

    public ReleaseHandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == RECYCLE_RESOURCE) {
            ((ReleasableResource) message.obj).release();
            return true;
        }
        return false;
    }
}
