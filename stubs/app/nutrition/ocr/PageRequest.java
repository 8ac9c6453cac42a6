/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name
   app.nutrition.ocr.PageRequest: one page (picture) handed to the recogniser. */
package app.nutrition.ocr;

public class PageRequest {
    public final Object image;
    /** The options the request was built with; null when the request names no model entry. */
    public media.BuildFlags flags;
    /** The model whose entries the request reads. */
    public sdk.ModelSource source = new sdk.ModelSource();

    public PageRequest(Object image) {
        this.image = image;
    }
}
