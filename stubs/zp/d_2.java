/* Stand-in for ktor-utils' CaseInsensitiveString (the app's shrunk copy under zp.d_2): a header or
 * parameter name that compares and hashes without regard to case; b is the name as written. */
package zp;

import java.util.Locale;

public final class d_2 {
    public final String b;
    private final int hash;

    public d_2(String content) {
        this.b = content;
        this.hash = content.toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).b.equalsIgnoreCase(b);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return b;
    }
}
