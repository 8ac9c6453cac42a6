/* Stand-in for ktor-http's URL encoding helpers (the app's shrunk copy under xp.a_2):
 * d(text, spaceToPlus) is encodeURLParameter: UTF-8 bytes, unreserved characters (letters, digits,
 * - . _ ~) kept, every other byte as %XX; a space becomes + when spaceToPlus, else %20. */
package xp;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private a_2() {
    }

    public static String d(String text, boolean spaceToPlus) {
        StringBuilder out = new StringBuilder(text.length());
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '.' || c == '_' || c == '~') {
                out.append((char) c);
            } else if (c == ' ' && spaceToPlus) {
                out.append('+');
            } else {
                out.append('%').append(HEX[c >> 4]).append(HEX[c & 0xF]);
            }
        }
        return out.toString();
    }
}
