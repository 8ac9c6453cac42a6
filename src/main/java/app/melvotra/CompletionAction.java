package app.melvotra;

import io.reactivex.rxjava3.functions.Action;

import app.logging.Logger2;

/**
 * The completion step of CallbackDispatcher's patient requests: logs which call completed
 * (1 the alert reject, 14 the note delete, 16 the note add).
 */
public final class CompletionAction implements Action {
    public final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Logger2.log("request completed: " + kind, false);
    }
}
