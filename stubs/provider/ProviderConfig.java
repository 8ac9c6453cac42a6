/*
 * Stand-in for BouncyCastle JSSE's provider settings (the app's shrunk copy).
 */
package provider;

public final class ProviderConfig {
    public static boolean enabled = true;

    private ProviderConfig() {
    }
}
