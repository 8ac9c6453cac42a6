/*
 * Two distinct kotlinx Symbol sentinels, created once at class load.
 */
package app.util;

import kotlinx.coroutines.internal.Symbol;

public abstract class TaskStatusCodes
{
    public static final Symbol CLOSED_EMPTY;
    public static final Symbol REMOVED_TASK;
    
    static {
        REMOVED_TASK = new Symbol("REMOVED_TASK");
        CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
    }
}
