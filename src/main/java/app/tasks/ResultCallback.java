package app.tasks;

// receives a task result
public interface ResultCallback {
    /**
     * Called with the task's result.
     */
    void onResult(Object result);
}
