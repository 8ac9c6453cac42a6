/*
 * Exposes a static array of three int values under the name attrs.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int[] attrs = new int[]{2130968756, 2130968926, 2130969802};
}
