/* Stand-in for ktor's URLBuilder under the shrunk name xp.t_2: holds the served io.ktor.http.URLBuilder
 * that the URL parser (bk.ta_2.r) fills and buildString() reads. */
package xp;

import io.ktor.http.URLBuilder;

public final class t_2 {
    public final URLBuilder builder = new URLBuilder();

    public String buildString() {
        return builder.buildString();
    }
}
