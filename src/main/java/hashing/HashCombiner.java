package hashing;

/**
 * The steps of the generated equals/hashCode/toString of the value classes: each field's hash is
 * folded into the running hash as {@code (hash + fieldHash) * multiplier}, and toString appends the
 * last field and the closing text.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** Folds the hash of a field (0 for null) into the running hash. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combine(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combine(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineString(String value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    /** Appends the last field and the closing text, and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String closing) {
        return appendAndBuild(builder, value, closing);
    }

    public static String appendString(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** A number followed by its unit, e.g. "2mV". */
    public static String formatNumber(StringBuilder builder, int value, String unit) {
        builder.append(value);
        builder.append(unit);
        return builder.toString();
    }
}
