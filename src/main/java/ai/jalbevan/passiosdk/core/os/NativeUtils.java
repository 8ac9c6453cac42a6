/*
 * Exposes strings supplied by native code through instance methods, alongside a lazily created
 * configuration object.
 */
package ai.jalbevan.passiosdk.core.os;

import kotlin.Lazy;
import kotlin.LazyKt;

import settings.ConfigHolder;

public final class NativeUtils {
    /**
     * Kotlin's default lazy is synchronized, so the ConfigHolder initializer runs at most once, on
     * first value access.
     */
    public static final Lazy config$delegate = LazyKt.lazy(ConfigHolder.INSTANCE);

    /** The same configuration delegate under the shrunk name merged callers read (NativeUtils.a). */
    public static final Lazy a = config$delegate;

    /**
     * Each native method throws UnsatisfiedLinkError if its library has not been loaded when it is
     * called.
     */
    public final native String nativeGetAudience();

    public final native String nativeGetClientID();

    public final native String nativeGetClientSecret();

    public final native String nativeGetDEVClientID();

    public final native String nativeGetDEVClientSecret();

    public final native String nativeGetDEVTokenURL();

    public final native String nativeGetDEVUPCUrl();

    public final native String nativeGetIconURL();

    public final native String nativeGetLicenseURL();

    public final native String nativeGetModelURL();

    /**
     * The only getter taking an argument; it passes the package name to native code and returns an
     * array.
     */
    public final native String[] nativeGetJalbevanKeys(String packageName);

    public final native String nativeGetTokenURL();

    public final native String nativeGetUPCUrl();

    public final native String nativeGetUsageURL();
}
