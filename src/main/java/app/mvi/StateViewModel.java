package app.mvi;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.s0_2;

/**
 * Holds one-off effects apart from the persistent state so effects are not replayed as state.
 */
public abstract class StateViewModel extends p1_2 implements StateHolder {
    public final s0_2 effect = new s0_2();
    public final r0_2 state = new r0_2();
}
