/* A TLS library's fatal alert (BouncyCastle's TlsFatalAlert) under the name merged files import
 * (records.TlsException): the same alert as tls.TlsException. */
package records;

public class TlsException extends tls.TlsException {
    public TlsException(short alertDescription, String detailMessage, Throwable cause) {
        super(alertDescription, detailMessage, cause);
    }
}
