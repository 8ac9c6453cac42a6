package app.melvotra;

import android.util.Log;

/**
 * Run when a request stream completes; kind names the request in the log (29: the ECG reading of a
 * record).
 */
public final class Action implements io.reactivex.rxjava3.functions.Action {

    public final int kind;

    public Action(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("Action", (kind == 29 ? "getEcgReading" : "request " + kind) + " completed");
    }
}
