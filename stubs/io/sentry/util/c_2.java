/* Stand-in under the shrunk name io.sentry.util.c_2 for Sentry's JSON serialisation helpers (Sentry is served:
 * the members delegate to io.sentry.util.JsonSerializationUtils): a = the UTF-8 charset, a(calendar) = the
 * calendar as a map of its fields. */
package io.sentry.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Map;

public final class c_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private c_2() {
    }

    public static Map<String, Object> a(Calendar calendar) {
        return JsonSerializationUtils.calendarToMap(calendar);
    }
}
