package dispatch;

import app.logging.Logger2;
import app.waiting.WaitingListViewModel;

/**
 * Background work after a list showed its loading state, by kind. 4: the waiting room loads its
 * encounters (a socket request, or the stored active waiting encounters published to the roster);
 * isRefresh only marks a pull-to-refresh in the log.
 */
public final class LoadingRunnable implements Runnable {
    public final boolean isRefresh;
    public final Object target;
    public final int kind;

    public LoadingRunnable(boolean isRefresh, Object target, int kind) {
        this.isRefresh = isRefresh;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("LoadingRunnable: unknown kind " + kind);
        }
        Logger2.log("waiting room load" + (isRefresh ? " (refresh)" : ""), false);
        ((WaitingListViewModel) target).loadEncounters();
    }
}
