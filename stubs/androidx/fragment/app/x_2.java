/* Stand-in for the decompiled libraries' shared exception under the shrunk name androidx.fragment.app.x_2:
 * kind 8 = Firebase components' DependencyException (message given), kind 13 = Kotlin's
 * NoWhenBranchMatchedException (an enum value no branch handles). */
package androidx.fragment.app;

public final class x_2 extends RuntimeException {
    public final int kind;

    public x_2(int kind) {
        super(kind == 13 ? "No branch matched the value" : "Unexpected state (" + kind + ")");
        this.kind = kind;
    }

    public x_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
