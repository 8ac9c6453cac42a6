package com.stripe.android.view;

import async.Completion;

public final class RealCbcEnabledProvider implements CbcEnabledProvider {
    public static final int $stable = 0;

    @Override
    public Object invoke(Completion<? super Boolean> continuation) {
        // Answers false immediately and never uses the continuation.
        return Boolean.FALSE;
    }
}
