/*
 * Injection factory whose single shared instance lives in a holder class, so the JVM creates it
 * lazily and thread-safely on the first call to create. Each call to get, by contrast, builds a
 * new provider.
 */
package com.stripe.android.view;

import inject.InstanceFactory;

public final class RealCbcEnabledProvider_Factory implements InstanceFactory {

    public static final class InstanceHolder {
        private static final RealCbcEnabledProvider_Factory INSTANCE = new RealCbcEnabledProvider_Factory();

        private InstanceHolder() {
        }
    }

    public static RealCbcEnabledProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RealCbcEnabledProvider newInstance() {
        return new RealCbcEnabledProvider();
    }

    @Override
    public RealCbcEnabledProvider get() {
        return newInstance();
    }
}
