package app.plugin;

import app.attributes.AttributeKey;

public abstract class FeatureRegistryKeys {

    /**
     * One shared key named "ApplicationFeatureRegistry", created at class initialization.
     */
    public static final AttributeKey featureRegistryKey = new AttributeKey("ApplicationFeatureRegistry");
}
