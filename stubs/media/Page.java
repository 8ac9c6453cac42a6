/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name media.Page: one recognised
 * page and its content (the text read from it). */
package media;

public class Page {
    public final Object content;
    /** Where the page came from, its index and its kind (0-3: which label slot of the session it fills). */
    public sdk.Resources origin;
    public int index;
    public int kind;

    public Page(Object content) {
        this.content = content;
    }
}
