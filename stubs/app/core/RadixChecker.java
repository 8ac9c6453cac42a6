/* Stand-in under the name the decompiled food SDK code gives Kotlin's radix check (kotlin.text's
 * checkRadix, internal to the standard library): a radix must be 2 to 36. */
package app.core;

public final class RadixChecker {
    private RadixChecker() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
