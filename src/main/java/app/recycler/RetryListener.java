/*
 * Callback with no arguments and no result, run when a retry is asked for.
 */
package app.recycler;

public interface RetryListener {

  void onRetry();
}
