/* Stand-in under the shrunk name common.IconResult for Kotlin's Pair as the decompiled food SDK code
 * builds it (a stored licence: its text and the time it was saved). */
package common;

public final class IconResult {
    public final Object first;
    public final Object second;

    public IconResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
