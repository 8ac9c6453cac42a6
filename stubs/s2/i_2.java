/*
 * Stand-in for Compose's ProvidableModifierLocal (androidx.compose.ui.modifier) under its shrunk name
 * s2.i_2, as the decompiled scroll code keys its modifier locals: a key whose value, when no modifier
 * above provides one, comes from the default factory.
 */
package s2;

import kotlin.jvm.functions.Function0;

public final class i_2 {
    public final Function0<?> defaultFactory;

    public i_2(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value a reader sees when nothing above provides one. */
    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}
