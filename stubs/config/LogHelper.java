/* Stand-in for a TLS library's EC configuration (BouncyCastle's TlsECConfig) under the name a merged ECDH
 * domain types it by: the named group of the curve. */
package config;

public class LogHelper {
    public final int groupId;

    public LogHelper(int groupId) {
        this.groupId = groupId;
    }
}
