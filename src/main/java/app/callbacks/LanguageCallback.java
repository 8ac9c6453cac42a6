/*
 * Callback receiving four kinds of text notice: errors, messages, statuses and warnings.
 */
package app.callbacks;

public interface LanguageCallback {

  void onError(String error);

  void onMessage(String message);

  void onStatus(String status);

  void onWarning(String warning);
}
