package app.util2;

/** The states of a SerialExecutor. */
public enum SerialState {
        /** The executor is currently idle. */
        IDLE,
        /** A task has been submitted and the worker is being handed to the delegate. */
        QUEUING,
        /** The worker runnable has been scheduled by the delegate. */
        QUEUED,
        /** The worker is executing tasks from the queue. */
        RUNNING
    }
