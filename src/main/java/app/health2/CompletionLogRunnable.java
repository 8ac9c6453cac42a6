/*
 * RxJava completion action whose effect is chosen by the kind given at construction; only kind 3
 * and unlisted kinds log anything, while kinds 0, 1, 2 and 4 do nothing.
 */
package app.health2;

import io.reactivex.rxjava3.functions.Action;

import app.logging.Logger2;

public final class CompletionLogRunnable implements Action {
    public final int kind;

    public CompletionLogRunnable(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                Logger2.log("updateProfile: Complete", false);
                break;
            case 4:
                return;
            // Any kind outside 0 to 4, such as 5 or -1, lands here.
            default:
                Logger2.log("sendVideoMessage: Complete", false);
                return;
        }
    }
}
