/*
 * Runnable with two behaviours fixed by the constructor used. One keeps a RelativeTimeTextView's
 * relative-time text current by refreshing it and re-posting itself on the view's handler. The
 * other asks a Subscription for more items, and run dispatches on kind to choose between them.
 */
package app.ui.widgets;

import com.d2d.mobile.customui.RelativeTimeTextView;

import org.reactivestreams.Subscription;

import java.lang.ref.WeakReference;

/**
 * The behaviour depends on kind. Kind 0 refreshes a RelativeTimeTextView and reschedules itself;
 * kind 1 requests value items from a Subscription.
 */
public final class DelayedTask implements Runnable {
    /**
     * Holds a WeakReference to the text view for kind 0, so a pending post does not keep the view
     * alive, or the Subscription itself otherwise.
     */
    public final Object target;
    /**
     * The timestamp in milliseconds for kind 0, or the number of items to request otherwise.
     */
    public final long value;
    public final int kind;
    public DelayedTask(RelativeTimeTextView relativeTimeTextView, long time) {
        this.kind = 0;
        this.value = time;
        this.target = new WeakReference(relativeTimeTextView);
    }

    public DelayedTask(long amount, Subscription subscription) {
        this.kind = 1;
        this.target = subscription;
        this.value = amount;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                RelativeTimeTextView relativeTimeTextView = (RelativeTimeTextView) ((WeakReference) target).get();
                // Once the view has been collected the task ends, since nothing re-posts it.
                if (relativeTimeTextView != null) {
                    // the more recent the time, the more often the text is refreshed
                    long delay = 604800000L;
                    // The absolute difference treats future timestamps like past ones. Example: a
                    // timestamp 1,800,000 ms old is under 3,600,000, so the text refreshes every
                    // 60,000 ms; one 7,200,000 ms old refreshes every 3,600,000 ms.
                    long timeDifference = Math.abs(System.currentTimeMillis() - value);
                    if (timeDifference <= 604800000L) {
                        delay = 86400000L;
                        if (timeDifference <= 86400000L) {
                            delay = 3600000L;
                            if (timeDifference <= 3600000L) {
                                delay = 60000L;
                            }
                        }
                    }
                    relativeTimeTextView.updateText();
                    // Re-posting this same instance is what keeps the refresh loop running.
                    relativeTimeTextView.handler.postDelayed(this, delay);
                    return;
                }
                return;
            default:
                ((Subscription) target).request(value);
                return;
        }
    }
}
