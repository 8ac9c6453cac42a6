/*
 * Answers the check with false at once, never suspending, so the continuation it receives is
 * neither resumed nor stored.
 */
package com.stripe.android.view;

import kotlin.coroutines.Continuation;

public final class RealCbcEnabledProvider implements CbcEnabledProvider {
    public static final int $stable = 0;

    @Override
    public Object invoke(Continuation<? super Boolean> continuation) {
        return Boolean.FALSE;
    }
}
