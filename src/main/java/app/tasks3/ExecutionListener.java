/*
 * Callback contract reporting that a work item, identified by its generational id, was executed,
 * along with a boolean flag.
 */
package app.tasks3;

import app.work.store.WorkGenerationalId;

public interface ExecutionListener {
    void onExecuted(WorkGenerationalId workGenerationalId, boolean flag);
}
