/* Stand-in for a TLS library's named finite-field groups (BouncyCastle's TlsDHUtils.getNamedDHGroup) as a
 * merged file names it: the RFC 7919 ffdhe groups by their TLS NamedGroup id (256..260), else null.
 * The groups come from BouncyCastle's DHStandardGroups (bctls). */
package groups;

import dh.DhGroup;
import org.bouncycastle.tls.crypto.DHGroup;
import org.bouncycastle.tls.crypto.DHStandardGroups;

public final class NamedDhGroups {
    private NamedDhGroups() {
    }

    public static DhGroup forId(int namedGroup) {
        DHGroup group;
        switch (namedGroup) {
            case 256:
                group = DHStandardGroups.rfc7919_ffdhe2048;
                break;
            case 257:
                group = DHStandardGroups.rfc7919_ffdhe3072;
                break;
            case 258:
                group = DHStandardGroups.rfc7919_ffdhe4096;
                break;
            case 259:
                group = DHStandardGroups.rfc7919_ffdhe6144;
                break;
            case 260:
                group = DHStandardGroups.rfc7919_ffdhe8192;
                break;
            default:
                return null;
        }
        return new DhGroup(group.getP(), group.getG(), group.getL());
    }
}
