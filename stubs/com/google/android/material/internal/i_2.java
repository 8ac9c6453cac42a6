/* Stand-in for a Material internal listener under its shrunk name (com.google.android.material.internal.i_2),
 * a marker supertype of app.dispatch.TaskDispatcher. */
package com.google.android.material.internal;

public interface i_2 {
}
