/* Stand-in for the food-recognition SDK's model file kind (the SDK is not served): the text matcher's (OCR vectorize) model files,
 * named jalbevan_ocr_vectorize.<version>.<extension>. */
package vy;

import types.FileType;

public final class OcrVectorizeModel extends FileType {
    public static final OcrVectorizeModel INSTANCE = new OcrVectorizeModel();

    private OcrVectorizeModel() {
        super("jalbevan_ocr_vectorize", null);
    }
}
