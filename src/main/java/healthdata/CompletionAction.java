package healthdata;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

/**
 * Run when a request stream completes; kind names the request in the log (4: the video call's
 * access token).
 */
public final class CompletionAction implements Action {

    public final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("CompletionAction", (kind == 4 ? "getVoipToken" : "request " + kind) + " completed");
    }
}
