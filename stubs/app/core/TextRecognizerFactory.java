/* Stand-in for the food-recognition SDK's text recogniser factory (the SDK is not served; merged under app.core by
 * the shrinker): the ML Kit client of the SDK's text step, made with the default (Latin) options. */
package app.core;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognizerFactory {
    private TextRecognizerFactory() {
    }

    public static TextRecognizer create() {
        return TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    }
}
