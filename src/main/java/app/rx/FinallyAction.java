package app.rx;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

/**
 * Run when a load ends, whether it succeeded or failed; kind names the load in the log (25: the
 * progress screen's rows).
 */
public final class FinallyAction implements Action {
    public final int kind;

    public FinallyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("FinallyAction", (kind == 25 ? "progress rows load" : "load " + kind) + " finished");
    }
}
