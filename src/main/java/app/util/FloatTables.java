package app.util;

/**
 * Exposes four shared float arrays: TABLE_A and TABLE_B with eight entries each, and TABLE_C and
 * TABLE_D with four.
 */
public abstract class FloatTables {
    public static final float[] TABLE_A = {0.005f, 0.5f, 0.2f, 0.1f, 0.05f, 0.02f, 0.01f, 0.005f};
    public static final float[] TABLE_B = {0.01f, 1.0f, 0.5f, 0.2f, 0.1f, 0.05f, 0.02f, 0.01f};
    public static final float[] TABLE_C = {0.001f, 0.01f, 0.005f, 0.001f};
    public static final float[] TABLE_D = {0.1f, 1.0f, 0.5f, 0.1f};
}
