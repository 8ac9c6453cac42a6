/*
 * Stand-in for a shrunk Compose runtime holder in this package: a_4 is the composer's empty-slot
 * sentinel (Composer.Companion.Empty), which the decompiled composable code reads before it
 * remembers a value.
 */
package l4;

public final class h_2 {
    public static final Object a_4 = androidx.compose.runtime.Composer.Companion.getEmpty();
}
