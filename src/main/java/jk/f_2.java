package jk;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Play services' task failure listener under the shrunk name jk.f_2 that the app's merged callback
 * classes implement (onFailure(Exception)); a Task's addOnFailureListener takes them directly.
 */
public interface f_2 extends OnFailureListener {
}
