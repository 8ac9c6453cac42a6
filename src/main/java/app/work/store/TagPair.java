/*
 * Immutable holder that pairs one tag string with one value string.
 */
package app.work.store;

public final class TagPair {
    public final String tag;
    public final String value;

    public TagPair(String tag, String value) {
        this.tag = tag;
        this.value = value;
    }
}
