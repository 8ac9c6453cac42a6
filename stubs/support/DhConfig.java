/* Stand-in for a TLS library's DH configuration (BouncyCastle's TlsDHConfig) as a merged file names it:
 * a named group id (negative when a custom group is given), the custom group and whether public values
 * are padded to the prime's length. */
package support;

public class DhConfig {
    public final int namedGroup;
    public final Object customGroup;
    public final boolean padded;

    public DhConfig(int namedGroup, Object customGroup, boolean padded) {
        this.namedGroup = namedGroup;
        this.customGroup = customGroup;
        this.padded = padded;
    }
}
