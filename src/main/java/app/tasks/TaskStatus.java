package app.tasks;

// defines possible states of a task
public enum TaskStatus {
    /**
     * Lifecycle states a task can report.
     */
    FAILED,
    SUCCESS,
    READY_TO_RUN,
    RUNNING
}
