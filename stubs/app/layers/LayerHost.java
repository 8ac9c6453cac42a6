/* Stand-in for the Compose owner of drawing layers a merged animation state is made for. */
package app.layers;

public interface LayerHost {
    void invalidateLayer();
}
