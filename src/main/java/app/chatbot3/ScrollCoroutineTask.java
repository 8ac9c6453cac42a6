package app.chatbot3;

import app.core.CoroutineLauncher;

import app.logging.Logger2;

import app.questionnaire.ui.ClearLoadingStateCoroutine;

import coroutines.CoroutineScope;

import data.Repository;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable type serves two jobs, picked by mode: 0 launches LoadingResetCoroutine, and any
 * other value launches ClearLoadingStateCoroutine.
 */
public final class ScrollCoroutineTask implements Runnable {
    public final int mode;
    public final CoroutineScope scope;
    public final Repository scrollState;

    public ScrollCoroutineTask(CoroutineScope coroutineScope, Repository repository, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.scrollState = repository;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Repository repository = this.scrollState;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(coroutineScope, "$scope");
                Intrinsics.checkNotNullParameter(repository, "$scrollState");
                // A failure to launch is logged under "SCROLL err:" and not rethrown, so run()
                // never lets it escape to the caller's thread.
                try {
                    // The trailing 3 is passed through to CoroutineLauncher.launch along with the
                    // two nulls.
                    CoroutineLauncher.launch(coroutineScope, null, null, new LoadingResetCoroutine(repository, null), 3);
                    return;
                } catch (Exception e) {
                    Logger2.logError("SCROLL err:", e, false);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(coroutineScope, "$scope");
                Intrinsics.checkNotNullParameter(repository, "$scrollState");
                try {
                    CoroutineLauncher.launch(coroutineScope, null, null, new ClearLoadingStateCoroutine(repository, null), 3);
                    return;
                } catch (Exception e2) {
                    Logger2.logError("SCROLL err:", e2, false);
                    return;
                }
        }
    }
}
