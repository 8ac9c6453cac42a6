/*
 * Stand-in for Glide's Util hex helpers (the app's shrunk copy): the hex digits and the shared buffer
 * a SHA-256 digest (32 bytes, 64 characters) is written into.
 */
package cache;

public final class HexChars {
    public static final char[] digits = "0123456789abcdef".toCharArray();
    public static final char[] buffer = new char[64];

    private HexChars() {
    }
}
