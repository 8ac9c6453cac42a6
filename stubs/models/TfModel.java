/* Stand-in for the food-recognition SDK's model description (the SDK is not served): a model file's
 * base name and the model used in its place when it is missing. */
package models;

public final class TfModel {
    private final String name;
    private final TfModel fallback;

    public TfModel(String name, TfModel fallback) {
        this.name = name;
        this.fallback = fallback;
    }

    public String getName() {
        return name;
    }

    public TfModel getFallback() {
        return fallback;
    }

    @Override
    public String toString() {
        return name;
    }
}
