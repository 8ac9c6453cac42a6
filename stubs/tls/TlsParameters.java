/*
 * Stand-in for BouncyCastle JSSE's TLS parameters (BCSSLParameters, the app's shrunk copy): the
 * algorithm constraints a connection was configured with.
 */
package tls;

import security.AlgorithmRules;

public class TlsParameters {
    public AlgorithmRules algorithmConstraints;
}
