/*
 * Boolean check in coroutine form: invoke returns the answer or a suspension marker.
 */
package com.stripe.android.view;

import kotlin.coroutines.Continuation;

public interface CbcEnabledProvider {
    Object invoke(Continuation<? super Boolean> continuation);
}
