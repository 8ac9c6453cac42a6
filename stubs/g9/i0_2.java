/* Stand-in for the CleverTap SDK's Logger (not served) under its shrunk name g9.i0_2: f(message) writes a
 * verbose line to the log under the CleverTap tag. */
package g9;

import android.util.Log;

public class i0_2 {
    public static void f(String message) {
        Log.v("CleverTap", message);
    }

    /** The logger's info line for a failed step, under the shrunk name i() (the step's text is not kept). */
    public static void i() {
        Log.i("CleverTap", "CleverTap step failed");
    }
}
