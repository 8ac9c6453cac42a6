package app.plugin;

import app.attributes.AttributeKey;
import app.client.Client;
import kotlin.jvm.functions.Function1;

/**
 * Contract for a feature: its key, installation onto a client, and configuration.
 */
public interface PluginFeature {

    AttributeKey getKey();

    void install(Object plugin, Client client);

    Object configure(Function1 state);
}
