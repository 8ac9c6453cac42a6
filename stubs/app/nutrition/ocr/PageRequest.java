/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name
   app.nutrition.ocr.PageRequest: one page (picture) handed to the recogniser. */
package app.nutrition.ocr;

public class PageRequest {
    public final Object image;

    public PageRequest(Object image) {
        this.image = image;
    }
}
