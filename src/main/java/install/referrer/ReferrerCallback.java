/*
 * Receives notice when the install referrer service connects, with a code, or disconnects.
 */
package install.referrer;

public interface ReferrerCallback {
   void onConnected(int code);

   void onDisconnected();
}
