package com.stripe.android.view;

import async.Completion;

public interface CbcEnabledProvider {
    /**
     * Returns Object; an implementation may answer at once with a Boolean.
     */
    Object invoke(Completion<? super Boolean> continuation);
}
