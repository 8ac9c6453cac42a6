/*
 * Stand-in for BouncyCastle JSSE's protocol name table (the app's shrunk copy): JSSE protocol names
 * to TLS versions.
 */
package provider;

import java.util.HashMap;
import java.util.Map;

import tlscore.ProtocolVersion;

public final class ProtocolTable {
    public static final Map<String, ProtocolVersion> VERSIONS = new HashMap<>();

    static {
        VERSIONS.put("SSLv3", new ProtocolVersion(3, 0));
        VERSIONS.put("TLSv1", new ProtocolVersion(3, 1));
        VERSIONS.put("TLSv1.1", new ProtocolVersion(3, 2));
        VERSIONS.put("TLSv1.2", new ProtocolVersion(3, 3));
        VERSIONS.put("TLSv1.3", new ProtocolVersion(3, 4));
    }

    private ProtocolTable() {
    }
}
