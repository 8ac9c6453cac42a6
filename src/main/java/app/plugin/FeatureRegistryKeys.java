/*
 * Declares a shared Ktor AttributeKey named "ApplicationFeatureRegistry".
 */
package app.plugin;

import io.ktor.util.AttributeKey;

public abstract class FeatureRegistryKeys {

    public static final AttributeKey featureRegistryKey = new AttributeKey("ApplicationFeatureRegistry");
}
