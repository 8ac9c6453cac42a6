/* Stand-in for ktor's URL parser functions (io.ktor.http.URLParserKt) under the shrunk name bk.ta_2:
 * r(url, text) is takeFromUnsafe, the URL string parsed into the builder (the caller wraps a failure in
 * the parser's exception, u7.o3_2). */
package bk;

import io.ktor.http.URLParserKt;

public final class ta_2 {
    private ta_2() {
    }

    public static void r(xp.t_2 url, String text) {
        URLParserKt.takeFromUnsafe(url.builder, text);
    }
}
