package listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Hands a single-picture recognition task's outcome to its detection callback. Kind 13 is the
 * success listener: the task's result goes to the callback. Kind 14 is the failure listener: the
 * callback gets empty results, so a failed step still reports once.
 */
public final class FoodRecognitionListener implements OnSuccessListener<Object>, OnFailureListener {
    public final Function1 callback;
    public final int kind;

    public FoodRecognitionListener(Function1 callback, int kind) {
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
