package app.chatbot4;

import n1.s0_2;

import pg.q2_2;

/**
 * Both modes release the player on dispose; mode changes nothing.
 */
public final class PlayerDisposer implements s0_2 {
    public final int mode;
    public final q2_2 player;

    public PlayerDisposer(q2_2 player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override // n1.s0_2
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
