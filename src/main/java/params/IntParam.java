/*
 * Holds one int as a final value; equality, hashing and text all follow that int alone.
 */
package params;

/**
 * An int parameter value (ZeroParamHolder shares the one holding 0).
 */
public final class IntParam {
    public final int value;

    public IntParam(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntParam && ((IntParam) other).value == value;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so equal instances always share one hash.
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
