/*
 * Holds one static o3_2 built once when the class initializes.
 */
package ui.items;

import app.callbacks3.l_2;
import n1.o3_2;
import app.logging.wd_2;

public abstract class ScrollDefaults {
    public static final o3_2 localValue = wd_2.N(l_2.z);
}
