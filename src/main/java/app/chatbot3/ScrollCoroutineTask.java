/*
 * A Runnable that launches one coroutine into the given scope with the given LazyListState, the
 * coroutine depending on mode. Mode 0 launches LoadingResetCoroutine and any other value launches
 * ClearLoadingStateCoroutine. Both paths null-check the captured scope and state first, then
 * return right after the launch call.
 */
package app.chatbot3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.logging.Logger2;

import app.questionnaire.ui.ClearLoadingStateCoroutine;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollCoroutineTask implements Runnable {
    public final int mode;
    public final CoroutineScope scope;
    public final LazyListState scrollState;

    public ScrollCoroutineTask(CoroutineScope coroutineScope, LazyListState repository, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.scrollState = repository;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        LazyListState repository = this.scrollState;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(coroutineScope, "$scope");
                Intrinsics.checkNotNullParameter(repository, "$scrollState");
                // The catch covers only the launch call itself. The coroutine body runs under the
                // scope, so its failures are not logged by this block.
                try {
                    // Launched in the scope with its default context and start.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingResetCoroutine(repository));
                    return;
                } catch (Exception e) {
                    Logger2.logError("SCROLL err:", e, false);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(coroutineScope, "$scope");
                Intrinsics.checkNotNullParameter(repository, "$scrollState");
                try {
                    // Same as mode 0 except for the coroutine class, with the same logging and the
                    // same limit on what the catch covers.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearLoadingStateCoroutine(repository));
                    return;
                } catch (Exception e2) {
                    Logger2.logError("SCROLL err:", e2, false);
                    return;
                }
        }
    }
}
