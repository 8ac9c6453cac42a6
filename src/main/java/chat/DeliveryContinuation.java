/*
 * Holds the suspended state of ChatDetailFragment.manageChatDeliveryTimestamp so that call can
 * continue later; when resumed, invokeSuspend stores the delivered value and calls that method
 * again with this object as its continuation.
 */
package chat;

import com.d2d.mobile.model.chat.DeliveryTimestampResponse;
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeliveryContinuation extends ContinuationImpl {
    public ChatDetailFragment fragmentRef;
    public DeliveryTimestampResponse deliveryResponse;
    public Object result;
    public int state;
    public final ChatDetailFragment host;

    public DeliveryContinuation(ChatDetailFragment chatDetailFragment, Continuation continuation) {
        super(continuation);
        this.host = chatDetailFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, keeping its lower bits, before re-entry.
        this.state |= Integer.MIN_VALUE;
        return ChatDetailFragment.manageChatDeliveryTimestamp(this.host, null, this);
    }
}
