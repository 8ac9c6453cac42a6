/* Stand-in for ktor-utils' text helpers (the app's shrunk copy under bk.hd_2): c(name) is
 * String.caseInsensitive(), the key a case-insensitive map stores a name under. */
package bk;

public final class hd_2 {
    private hd_2() {
    }

    public static zp.d_2 c(String name) {
        return new zp.d_2(name);
    }
}
