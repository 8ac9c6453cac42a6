/*
 * Container read back from serialized model data, exposing its arrays both directly and by index.
 */
package ai.jalbevan.passiosdk.core.ocr;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
class JavaSerializer$OcrVectorizeModel implements Serializable {
    /**
     * Must equal the value stored in the serialized stream, or deserialization fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6529685098267757690L;
    public JavaSerializer this$0;
    private JavaSerializer$VocabItem[] vocab;
    private float[] weights = null;
    private String[] upcs = null;
    private String[] names = null;
    private JavaSerializer$Matrix[] matrix = null;

    public JavaSerializer$OcrVectorizeModel(JavaSerializer outer) {
    }

    public float[] getMatrixElementAt(int index) {
        // r and c are widened to float, which stays exact only up to 16,777,216; an index outside
        // the array throws ArrayIndexOutOfBoundsException.
        return new float[]{this.matrix[index].getR(), this.matrix[index].getC(), this.matrix[index].getV()};
    }

    public JavaSerializer$Matrix[] getMatrix() {
        return this.matrix;
    }

    public int getMatrixSize() {
        // Throws NullPointerException when the model has no matrix, since the field defaults to
        // null; getVocabSize behaves the same way for vocab.
        return this.matrix.length;
    }

    public String[] getNames() {
        return this.names;
    }

    public String[] getUpcs() {
        return this.upcs;
    }

    public JavaSerializer$VocabItem[] getVocab() {
        return this.vocab;
    }

    public int getVocabIndexAt(int index) {
        return this.vocab[index].getIndex();
    }

    public String getVocabNGramAt(int index) {
        return this.vocab[index].getNgram();
    }

    public int getVocabSize() {
        return this.vocab.length;
    }

    public float[] getWeights() {
        return this.weights;
    }
}
