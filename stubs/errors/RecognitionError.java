/* Stand-in for the food-recognition SDK's error value (not served by any registry), under the package
 * the app's SDK files name. */
package errors;

/** Why one part of a frame's recognition failed. */
public final class RecognitionError {
    public final String message;

    public RecognitionError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "RecognitionError(" + message + ")";
    }
}
