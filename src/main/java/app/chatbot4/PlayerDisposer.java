/*
 * Compose disposable-effect result that releases the held player when the effect is disposed. Both
 * mode branches make the same release call, so mode does not change the outcome.
 */
package app.chatbot4;

import androidx.compose.runtime.DisposableEffectResult;

import pg.q2_2;

public final class PlayerDisposer implements DisposableEffectResult {
    public final int mode;
    public final q2_2 player;

    public PlayerDisposer(q2_2 player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override // DisposableEffectResult
    public final void dispose() {
        switch (this.mode) {
            case 0:
                this.player.release();
                return;
            default:
                this.player.release();
                return;
        }
    }
}
