/* Stand-in for a TLS library's NamedGroup helpers as a merged ECDH domain calls them: whether a group id
 * names a specific elliptic curve, its text, and its curve name (BouncyCastle's NamedGroup). */
package app.util;

import org.bouncycastle.tls.NamedGroup;

public final class NamedGroups {
    private NamedGroups() {
    }

    public static boolean isSupported(int namedGroup) {
        return NamedGroup.refersToAnECDHCurve(namedGroup) && NamedGroup.getCurveName(namedGroup) != null;
    }

    public static String describe(int namedGroup) {
        return NamedGroup.getText(namedGroup);
    }

    public static String curveName(int namedGroup) {
        return NamedGroup.getCurveName(namedGroup);
    }
}
