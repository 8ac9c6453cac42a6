/*
 * Stand-in for Kotlin's Charsets (kotlin.text.Charsets) under the shrunk name the food-recognition
 * SDK's nutrition database uses: the charset its licence keys are encoded with.
 */
package ct;

import java.nio.charset.Charset;

public final class CharsetConstants {
    public static final Charset charset = kotlin.text.Charsets.UTF_8;

    private CharsetConstants() {
    }
}
