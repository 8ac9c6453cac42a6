/*
 * Holds the state that ChatDetailFragment.manageDeliveryStatus is resumed with: a label, a saved
 * fragment in L$0, and the resume value in result.
 */
package chat;

import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatDetailContinuation extends ContinuationImpl {
    public ChatDetailFragment L$0;
    public int label;
    public Object result;
    public final ChatDetailFragment this$0;

    public ChatDetailContinuation(ChatDetailFragment chatDetailFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = chatDetailFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label is set before re-entering manageDeliveryStatus with this same
        // object and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return ChatDetailFragment.manageDeliveryStatus(null, this.this$0, this);
    }
}
