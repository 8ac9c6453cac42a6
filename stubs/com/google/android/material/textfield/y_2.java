/* Stand-in for a Material text-field listener under its shrunk name (com.google.android.material.textfield.y_2),
 * a marker supertype of app.dispatch.TaskDispatcher. */
package com.google.android.material.textfield;

public interface y_2 {
}
