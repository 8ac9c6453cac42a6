/*
 * Groups three inner model classes that mirror the top-level JavaSerializer$ classes, with
 * matching fields, accessors and serialVersionUID values. Because they are non-static inner
 * classes, each instance needs an enclosing JavaSerializer, and since the outer class is abstract,
 * that must be a subclass instance.
 */
package ai.jalbevan.passiosdk.core.ocr;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Outer type of the serialized OCR model classes (the model files are Java-serialized instances of
 * JavaSerializer$OcrVectorizeModel, $VocabItem and $Matrix, so these keep their nested binary names).
 */
public abstract class JavaSerializer {

    @Keep
    class OcrVectorizeModel implements Serializable {
        /**
         * Kept equal to the top-level OcrVectorizeModel value; changing it makes serialized data
         * written with the old value unreadable.
         */
        private static final long serialVersionUID = 6529685098267757690L;
        private VocabItem[] vocab;
        private float[] weights = null;
        private String[] upcs = null;
        private String[] names = null;
        private Matrix[] matrix = null;

        public OcrVectorizeModel() {
        }

        public float[] getMatrixElementAt(int index) {
            // Returns a new float[3] of the entry's r, c and v on each call, so callers may change
            // it without touching the model.
            return new float[]{this.matrix[index].getR(), this.matrix[index].getC(), this.matrix[index].getV()};
        }

        public Matrix[] getMatrix() {
            return this.matrix;
        }

        public int getMatrixSize() {
            // Throws NullPointerException if matrix was never filled, since it starts null.
            return this.matrix.length;
        }

        public String[] getNames() {
            return this.names;
        }

        public String[] getUpcs() {
            return this.upcs;
        }

        public VocabItem[] getVocab() {
            return this.vocab;
        }

        public int getVocabIndexAt(int index) {
            // index picks the vocab entry, while the returned int is that entry's own stored
            // index, which need not equal its position.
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

    @Keep
    class VocabItem implements Serializable {
        private static final long serialVersionUID = 8889685098567756911L;
        private int index = 0;
        private String ngram;

        public VocabItem() {
        }

        public int getIndex() {
            return this.index;
        }

        public String getNgram() {
            return this.ngram;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setNgram(String ngram) {
            this.ngram = ngram;
        }
    }

    @Keep
    class Matrix implements Serializable {
        /**
         * Default serialization matches fields by name and type, so renaming r, c or v leaves them
         * at 0 when older data is read.
         */
        private static final long serialVersionUID = 6549685098567756911L;
        private int r = 0;
        private int c = 0;
        private float v = 0.0f;

        public Matrix() {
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
}
