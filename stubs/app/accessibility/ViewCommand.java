/* Stand-in for AndroidX's AccessibilityViewCommand under the name the merged library code (app/camera5/
 * RefreshListener) gives it: an accessibility action performed on a view; true when handled. */
package app.accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
