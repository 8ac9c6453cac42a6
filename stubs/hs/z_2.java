/*
 * Stand-in for Kotlin's Unit under its shrunk name hs.z_2, as the decompiled suspend lambdas of
 * app.ui.lambdas return it: one shared instance, a, that stands for "no value".
 */
package hs;

public final class z_2 {
    public static final z_2 a = new z_2();

    private z_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
