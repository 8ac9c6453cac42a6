package app.executors;

/** What a background executor does with a throwable its task did not catch. */
public interface ExecutorCallback {
    void x(Throwable error);
}
