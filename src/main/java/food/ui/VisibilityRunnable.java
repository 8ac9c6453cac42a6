/*
 * Sets a PostListViewModel's loadingState to 0 for kind 0, or to 8 for any other kind, logging and
 * swallowing any exception under the STEP4: label.
 */
package food.ui;

import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityRunnable implements Runnable {
    public final int kind;
    public final PostListViewModel owner;

    @Override
    public final void run() {
        int i = this.kind;
        PostListViewModel owner = this.owner;

        switch (i) {
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                try {
                    // A failure here is only logged, and loadingState keeps its previous value.
                    owner.loadingState.setValue(8);
                } catch (Exception error) {
                    Logger2.logError("STEP4:", error, false);
                }

                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                try {
                    owner.loadingState.setValue(0);
                } catch (Exception e10) {
                    Logger2.logError("STEP4:", e10, false);
                }

                return;
            }
        }
    }

    /**
     * The view model comes first and the kind second.
     */
    public VisibilityRunnable(PostListViewModel o10, int i) {
        this.kind = i;
        this.owner = o10;
    }
}
