package com.clevertap.android.sdk;

/**
 * Stand-in for the CleverTap SDK's instance configuration (the SDK is not served by the registry): the account an
 * instance belongs to. a_4 is the account id under the shrunk name the decompiled task registry reads.
 */
public final class CleverTapInstanceConfig {
    public final String a_4;
    public final String accountToken;
    /** The account id under its plain name, as merged files read it. */
    public final String accountId;

    public CleverTapInstanceConfig(String accountId, String accountToken) {
        this.a_4 = accountId;
        this.accountId = accountId;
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

    /** The instance's logger as merged files type it (getLogger). */
    public logging.LogHelper getLogger() {
        return helperLogger;
    }

    private final logging.LogHelper helperLogger = new logging.LogHelper();
}
