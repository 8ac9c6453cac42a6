package actions;

import app.analytics.CompletionLogger;
import io.reactivex.rxjava3.functions.Action;

/**
 * A request's completion step under the name TaskDispatcher uses: logs which call completed, with
 * the same codes as app.analytics.CompletionLogger (23 the note categories, 24 the alert statuses).
 */
public final class CompletionAction implements Action {
    public final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        new CompletionLogger(kind).run();
    }
}
