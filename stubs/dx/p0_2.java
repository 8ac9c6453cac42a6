/* A TLS library's fatal alert (BouncyCastle's TlsFatalAlert) under its shrunk name dx.p0_2: the same
 * alert as tls.TlsException. */
package dx;

public class p0_2 extends tls.TlsException {
    public p0_2(short alertDescription, String detailMessage, Throwable cause) {
        super(alertDescription, detailMessage, cause);
    }
}
