/*
 * When run, gives the consumer a new ChatMessageStore built from the stored surface, with code 3
 * when kind is 0 and code 4 for any other kind.
 */
package app.camera5;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class ConsumerRunnable implements Runnable {
    public final int kind;
    public final Consumer consumer;
    public final Surface surface;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                consumer.accept(new ChatMessageStore(3, surface));
                break;
            default:
                consumer.accept(new ChatMessageStore(4, surface));
                break;
        }
    }

    public ConsumerRunnable(Consumer consumer, Surface surface, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.surface = surface;
    }
}
