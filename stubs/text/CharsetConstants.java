/*
 * Stand-in for Kotlin's Charsets under the shrunk name the food-recognition SDK's model cache calls
 * (kotlin.text.Charsets): the charset licence keys are encoded with.
 */
package text;

import java.nio.charset.Charset;

public final class CharsetConstants {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private CharsetConstants() {
    }
}
