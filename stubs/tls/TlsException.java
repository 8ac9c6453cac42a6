// Stand-in for a TLS library's fatal alert (BouncyCastle's TlsFatalAlert) under the shrunk name a
// merged DAO file names (tls.TlsException): an IOException carrying the alert description code.
package tls;

import java.io.IOException;

public class TlsException extends IOException {
    public final short alertDescription;

    public TlsException(short alertDescription, String detailMessage, Throwable cause) {
        super(detailMessage != null ? detailMessage : "alert " + alertDescription, cause);
        this.alertDescription = alertDescription;
    }
}
