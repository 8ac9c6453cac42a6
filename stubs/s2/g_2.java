/*
 * Stand-in for Compose's ModifierLocalProvider (androidx.compose.ui.modifier) under its shrunk name
 * s2.g_2: a modifier that provides getValue() for the modifier local getKey() to the modifiers below.
 */
package s2;

public interface g_2 {
    i_2 getKey();

    Object getValue();
}
