/* Stand-in for a library's change callback under the name the merged library code (app/camera5/
 * RefreshListener) needs: told that an observed value changed. */
package app.notify;

public interface ChangeListener {
    void onEvent();
}
