/*
 * Stand-in for BouncyCastle JSSE's parameter conversion (the app's shrunk copy): TLS parameters made
 * from the platform's SSLParameters or an engine's own parameters.
 */
package provider;

import javax.net.ssl.SSLParameters;

import tls.TlsParameters;

public final class ParametersConverter {
    private ParametersConverter() {
    }

    /** The platform parameters carry no BouncyCastle constraints: none are set. */
    public static TlsParameters fromSslParameters(SSLParameters parameters) {
        return new TlsParameters();
    }

    /** A copy of an engine's parameters. */
    public static TlsParameters fromEngineParameters(Object parameters) {
        TlsParameters copy = new TlsParameters();
        if (parameters instanceof TlsParameters) {
            copy.algorithmConstraints = ((TlsParameters) parameters).algorithmConstraints;
        }
        return copy;
    }
}
