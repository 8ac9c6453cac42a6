/*
 * An EmphasisDelimiter on '_' when i is 1, and on '*' for any other value.
 */
package app.markdown.emphasis;

public final class StarEmphasisDelimiter extends EmphasisDelimiter {
    public StarEmphasisDelimiter(int i) {
        super(i != 1 ? '*' : '_');
    }
}
