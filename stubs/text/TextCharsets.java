/* Stand-in for Kotlin's Charsets (kotlin.text.Charsets.UTF_8) under the shrunk name a merged file reads. */
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset utf8 = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
