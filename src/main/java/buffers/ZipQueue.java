package buffers;

import app.core.CallLogConverter;
import app.rx.NotificationKind;

import java.util.ArrayDeque;
import java.util.Queue;

import rx.exceptions.MissingBackpressureException;
import rx.internal.util.RxRingBuffer;

/**
 * The bounded queue of zipped values the zip operator drains: values in order, a null value kept
 * as NULL_VALUE, and the terminal event handed out once the values are gone.
 */
public final class ZipQueue {
    /** How many values the sources are asked for at first, in all (Rx's ring buffer size). */
    public static final int BUFFER_SIZE = RxRingBuffer.SIZE;
    public static final int SIZE_HINT = RxRingBuffer.SIZE;

    public final int capacity;
    /** The values waiting; null once the queue is released. */
    public Queue queue;
    public NotificationKind terminal;

    public ZipQueue() {
        this(BUFFER_SIZE);
    }

    public ZipQueue(int capacity) {
        this.capacity = capacity;
        this.queue = new ArrayDeque(capacity);
    }

    /** Adds a value; more values than the capacity means a source ignored backpressure. */
    public synchronized void offer(Object value) throws MissingBackpressureException {
        if (queue == null) {
            return;
        }
        if (queue.size() >= capacity) {
            throw new MissingBackpressureException();
        }
        queue.offer(value == null ? CallLogConverter.NULL_VALUE : value);
    }

    /** Drops the values: the subscriber has gone. */
    public synchronized void release() {
        queue = null;
    }
}
