/* Stand-in for the Play-services task success listener under the shrunk name tasks.ResultConsumer (the food
 * SDK's text step implements it): onSuccess hands the task's result to accept. */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

public interface ResultConsumer extends OnSuccessListener<Object> {
    void accept(Object result);

    @Override
    default void onSuccess(Object result) {
        accept(result);
    }
}
