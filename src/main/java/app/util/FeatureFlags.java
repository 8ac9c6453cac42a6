/*
 * Holds a single mutable global switch, enabled, that starts out true.
 */
package app.util;

public abstract class FeatureFlags {
    public static boolean enabled = true;
}
