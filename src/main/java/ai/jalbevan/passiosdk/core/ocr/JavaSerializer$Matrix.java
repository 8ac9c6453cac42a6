/*
 * Holds the two ints and one float that OcrVectorizeModel.getMatrixElementAt packs into a
 * float[3]; with no setters, values other than 0 come only from deserialized data.
 */
package ai.jalbevan.passiosdk.core.ocr;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
class JavaSerializer$Matrix implements Serializable {
    private static final long serialVersionUID = 6549685098567756911L;
    public JavaSerializer this$0;
    private int r = 0;
    private int c = 0;
    private float v = 0.0f;

    public JavaSerializer$Matrix(JavaSerializer outer) {
    }

    public int getC() {
        return this.c;
    }

    public int getR() {
        return this.r;
    }

    public float getV() {
        return this.v;
    }
}
