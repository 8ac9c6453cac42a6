/* Stand-in for the food-recognition SDK's model file kind (the SDK is not served): the food name search's vectorize model files,
 * named jalbevan_search_vectorize.<version>.<extension>. */
package vy;

import types.FileType;

public final class SearchVectorizeModel extends FileType {
    public static final SearchVectorizeModel INSTANCE = new SearchVectorizeModel();

    private SearchVectorizeModel() {
        super("jalbevan_search_vectorize", null);
    }
}
