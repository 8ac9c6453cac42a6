/* Stand-in for ktor's HttpMethod under the shrunk name xp.n_2: b is GET (the served
 * io.ktor.http.HttpMethod value is kept in value). */
package xp;

import io.ktor.http.HttpMethod;

public final class n_2 {
    public static final n_2 b = new n_2(HttpMethod.Companion.getGet());

    public final HttpMethod value;

    public n_2(HttpMethod value) {
        this.value = value;
    }
}
