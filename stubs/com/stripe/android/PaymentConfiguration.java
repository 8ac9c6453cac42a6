package com.stripe.android;

import android.content.Context;

/**
 * Stand-in for the Stripe SDK's PaymentConfiguration (the SDK is not served by the registry): it
 * keeps the publishable key the app configures, for the payment screens to read.
 */
public final class PaymentConfiguration {
    private static volatile PaymentConfiguration instance;

    public final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    public static PaymentConfiguration getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
        }
        return instance;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
