package strings;

/** String helpers of the card writers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The two texts one after the other; a null one reads as "null". */
    public static String concat(String first, String second) {
        return first + second;
    }
}
