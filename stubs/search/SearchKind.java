/* Stand-in for the food-recognition SDK's search index file kind (the SDK is not served): the file of
 * the food name search, kept with the models. */
package search;

import types.FileType;

public final class SearchKind extends FileType {
    public static final SearchKind SEARCH = new SearchKind();

    private SearchKind() {
        super("jalbevan_search", null);
    }
}
