/*
 * Stand-in for BouncyCastle JSSE's provider algorithm constraints (the app's shrunk copy): configured
 * rules, optionally narrowed to a session's signature algorithms.
 */
package provider;

import security.AlgorithmRules;

public class ProviderAlgorithmRules implements AlgorithmRules {
    /** No configured rules. */
    public static final ProviderAlgorithmRules DEFAULT = new ProviderAlgorithmRules(null, true);

    public final AlgorithmRules configured;
    public final String[] supportedAlgorithms;
    public final boolean enableX509Constraints;

    public ProviderAlgorithmRules(AlgorithmRules configured, String[] supportedAlgorithms) {
        this.configured = configured;
        this.supportedAlgorithms = supportedAlgorithms;
        this.enableX509Constraints = true;
    }

    public ProviderAlgorithmRules(AlgorithmRules configured, boolean enableX509Constraints) {
        this.configured = configured;
        this.supportedAlgorithms = null;
        this.enableX509Constraints = enableX509Constraints;
    }
}
