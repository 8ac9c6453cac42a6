package app.util;

import vl.d_2;

public abstract class TaskStatusCodes
{
    public static final d_2 CLOSED_EMPTY;
    public static final d_2 REMOVED_TASK;
    
    static {
        REMOVED_TASK = new d_2(8, "REMOVED_TASK");
        CLOSED_EMPTY = new d_2(8, "CLOSED_EMPTY");
    }
}
