/*
 * Stand-in for Play services' TaskUtil (com.google.android.gms.common.api.internal.TaskUtil, served) under
 * the shrunk name the module install callbacks finish their task by: r sets the result when the status
 * is a success, else fails the task with the status's ApiException.
 */
package app.util;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import jk.j_2;

public final class p7_2 {
    private p7_2() {
    }

    public static void r(Status status, Object result, j_2 completion) {
        TaskUtil.setResultOrApiException(status, result, completion.source);
    }
}
