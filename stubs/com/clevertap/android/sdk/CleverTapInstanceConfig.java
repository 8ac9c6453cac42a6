package com.clevertap.android.sdk;

/**
 * Stand-in for the CleverTap SDK's instance configuration (the SDK is not served by the registry): the account an
 * instance belongs to. a_4 is the account id under the shrunk name the decompiled task registry reads.
 */
public final class CleverTapInstanceConfig {
    public final String a_4;
    public final String accountToken;

    public CleverTapInstanceConfig(String accountId, String accountToken) {
        this.a_4 = accountId;
        this.accountToken = accountToken;
    }

    public String getAccountId() {
        return a_4;
    }

    /** The instance's logger (getLogger). */
    public g9.i0_2 b() {
        return logger;
    }

    private final g9.i0_2 logger = new g9.i0_2();
}
