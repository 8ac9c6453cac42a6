/* Stand-in for the CleverTap SDK's install-referrer listener owner (not served) under its shrunk name g9.c_2:
 * b is the SDK's core state the referrer details are written into. */
package g9;

public class c_2 {
    public final kb.i0_2 b;

    public c_2(kb.i0_2 coreState) {
        this.b = coreState;
    }
}
