package melvotra;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

/**
 * Run when a request stream completes; kind names the request in the log (26: the app-label
 * download).
 */
public final class ErrorAction implements Action {

    public final int kind;

    public ErrorAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("ErrorAction", (kind == 26 ? "getAppLabels" : "request " + kind) + " completed");
    }
}
