/* Stand-in for the food SDK's keyword match pair (Kotlin Pair<Boolean, String> under the shrunk name
 * results.IconResult, SDK not served): found = whether a keyword occurs in the line, keyword = which one. */
package results;

public final class IconResult {
    public final Object found;
    public final Object keyword;

    public IconResult(Object found, Object keyword) {
        this.found = found;
        this.keyword = keyword;
    }
}
