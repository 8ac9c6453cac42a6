/* Stand-in for Kotlin's Intrinsics.stringPlus under the shrunk name app.dispatch.l_2 (the merged copy's): C(a, b) = a + b, a null string as "null". */
package app.dispatch;

public final class l_2 {
    private l_2() {
    }

    public static String C(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
