/*
 * Holds an owner and a file URI; running it only checks that both are non-null and does nothing
 * else.
 */
package app.camera4;

import android.net.Uri;

import runtime.RuntimeChecks;

public final class FileUriTask implements Runnable {
    // The two int arguments are accepted but not used.
    public FileUriTask(JalbevanSdkImpl owner, Uri fileUri, int x1, int x2) {
        this.owner = owner;
        this.fileUri = fileUri;
    }

    @Override
    public final void run() {
        RuntimeChecks.checkParameterNotNull(this.owner, "this$0");
        RuntimeChecks.checkParameterNotNull(this.fileUri, "$fileUri");
    }

    public final JalbevanSdkImpl owner;
    public final Uri fileUri;
}
