/*
 * Four fixed float coefficient tables: FILTER_A and FILTER_B hold eight values each, and FILTER_C
 * and FILTER_D hold four each.
 */
package app.util;

public abstract class KernelTables {
    public static final float[] FILTER_A = {0.005f, 0.5f, 0.2f, 0.1f, 0.05f, 0.02f, 0.01f, 0.005f};
    public static final float[] FILTER_B = {0.01f, 1.0f, 0.5f, 0.2f, 0.1f, 0.05f, 0.02f, 0.01f};
    public static final float[] FILTER_C = {0.001f, 0.01f, 0.005f, 0.001f};
    public static final float[] FILTER_D = {0.1f, 1.0f, 0.5f, 0.1f};
}
