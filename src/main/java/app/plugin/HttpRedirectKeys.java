/*
 * Shares one Ktor event definition and one attribute key named "HttpRedirect" as constants.
 */
package app.plugin;

import io.ktor.util.AttributeKey;
import io.ktor.events.EventDefinition;

public final class HttpRedirectKeys {

    public static final EventDefinition redirectClient = new EventDefinition();

    public static final AttributeKey httpRedirectKey = new AttributeKey("HttpRedirect");
}
