package jk;

import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Play services' task completion listener under the shrunk name jk.e_2 that the app's merged
 * callback classes implement (onComplete(Task)); a Task's addOnCompleteListener takes them directly.
 */
public interface e_2 extends OnCompleteListener<Object> {
}
