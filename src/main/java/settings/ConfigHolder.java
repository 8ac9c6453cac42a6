package settings;

import ai.jalbevan.passiosdk.core.os.NativeUtils;

import kotlin.jvm.functions.Function0;

/**
 * Builds the food SDK's one NativeUtils (the accessors of its endpoint URLs, credentials and keys)
 * the first time NativeUtils.config$delegate is read.
 */
public final class ConfigHolder implements Function0<NativeUtils> {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    private ConfigHolder() {
    }

    @Override
    public NativeUtils invoke() {
        return new NativeUtils();
    }
}
