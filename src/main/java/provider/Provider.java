package provider;

import crypto.Binding;

/**
 * A key-agreement domain of the merged TLS code (the EC domain BodyGoalStore): makes a new agreement
 * over its group.
 */
public interface Provider {
    Binding createBinding();
}
