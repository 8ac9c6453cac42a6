/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name media.Page: one recognised
 * page and its content (the text read from it). */
package media;

public class Page {
    public final Object content;

    public Page(Object content) {
        this.content = content;
    }
}
