/*
 * Stand-in for WorkManager's WorkSpec (androidx.work.impl.model.WorkSpec, work-runtime is not
 * served): the stored description of one work request, the row of the WorkSpec table whose update
 * adapter is merged into app.work.store.EntityUpdateAdapter (kind 0). Field names and meanings
 * follow WorkSpec; durations in milliseconds.
 */
package app.work.store;

import constraints.Constraints;

import java.util.Map;

public final class SdkController {
    /** WorkInfo.State, in the order WorkTypeConverters stores it (0 ENQUEUED ... 5 CANCELLED). */
    public enum State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }

    /** BackoffPolicy (0 EXPONENTIAL, 1 LINEAR). */
    public enum BackoffPolicy { EXPONENTIAL, LINEAR }

    /** OutOfQuotaPolicy (0 RUN_AS_NON_EXPEDITED_WORK_REQUEST, 1 DROP_WORK_REQUEST). */
    public enum OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }

    public String id;
    public State state = State.ENQUEUED;
    public String workerClassName;
    public String inputMergerClassName;
    /** The work's input and output Data, as key/value maps. */
    public Map<String, Object> input;
    public Map<String, Object> output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public int runAttemptCount;
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    public long backoffDelayDuration = 30_000L;
    public long lastEnqueueTime = -1L;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt = -1L;
    public boolean runInForeground;
    public OutOfQuotaPolicy outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    public int periodCount;
    public int generation;
    public Constraints constraints = new Constraints();

    public SdkController(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
