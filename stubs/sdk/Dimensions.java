/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name sdk.Dimensions: the size
 * in pixels of a page handed to the recogniser. */
package sdk;

public class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
