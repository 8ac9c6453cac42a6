/*
 * Holds one shared instance built from three nulls and a mutable cache slot.
 */
package app.core;

import androidx.appcompat.widget.z2_2;

public abstract class DefaultOptionsHolder {
    public static final z2_2 EMPTY_INSTANCE = new z2_2(null, null, null);
    public static z2_2 cachedInstance = null;
}
