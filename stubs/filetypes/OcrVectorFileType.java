/* Stand-in for the food-recognition SDK's model file kind (the SDK is not served): the text matcher's (OCR vectorize) model files,
 * named jalbevan_ocr_vectorize.<version>.<extension>. */
package filetypes;

import types.FileType;

public final class OcrVectorFileType extends FileType {
    public static final OcrVectorFileType instance = new OcrVectorFileType();

    private OcrVectorFileType() {
        super("jalbevan_ocr_vectorize", null);
    }
}
