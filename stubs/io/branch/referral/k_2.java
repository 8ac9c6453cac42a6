package io.branch.referral;

/**
 * Stand-in for the Branch SDK's configuration keys (the SDK is not served by the registry): the
 * names of the switches read from its branch.json configuration.
 */
public enum k_2 {
    enableLogging,
    deferInitForPluginRuntime
}
