/*
 * Static version and attribute key, plus per-instance send settings: maxSendCount fixed at 20 and
 * an empty interceptor list.
 */
package app.plugin;

import io.ktor.util.AttributeKey;
import app.support.Version;

import java.util.ArrayList;

public final class HttpSendConfig {

    public static final Version version = new Version(2, 0);
    public static final AttributeKey httpSendKey = new AttributeKey("HttpSend");

    public final int maxSendCount = 20;

    public final ArrayList interceptors = new ArrayList<>();
}
