/*
 * Contract for a client plugin: its attribute key, installation onto an HttpClient, and
 * configuration.
 */
package app.plugin;

import io.ktor.util.AttributeKey;
import io.ktor.client.HttpClient;
import kotlin.jvm.functions.Function1;

public interface PluginFeature {

    AttributeKey getKey();

    void install(Object plugin, HttpClient client);

    Object configure(Function1 state);
}
