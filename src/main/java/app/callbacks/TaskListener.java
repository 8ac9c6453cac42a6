package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Hands a recognition task's outcome to the frame's result callback. Kind 13 is the success
 * listener: the task's result goes to the callback. Kind 14 is the failure listener: the callback
 * gets empty results, so a failed task completes the frame the same way as an empty one.
 */
public final class TaskListener implements OnSuccessListener<Object>, OnFailureListener {

    public final Function1 callback;

    public final int kind;

    public TaskListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }

    @Override
    public void onFailure(Exception exception) {
        callback.invoke(Collections.emptyList());
    }
}
