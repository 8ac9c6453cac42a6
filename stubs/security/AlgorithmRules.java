/*
 * Stand-in for BouncyCastle JSSE's algorithm constraints (the app's shrunk copy; not served under
 * this name): which algorithms a TLS session may use.
 */
package security;

public interface AlgorithmRules {
}
