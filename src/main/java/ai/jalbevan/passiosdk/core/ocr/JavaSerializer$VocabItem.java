/*
 * Pairs an int index with an ngram string; deserialization fills both, and the setters let code
 * change an item afterwards.
 */
package ai.jalbevan.passiosdk.core.ocr;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
class JavaSerializer$VocabItem implements Serializable {
    private static final long serialVersionUID = 8889685098567756911L;
    public JavaSerializer this$0;
    private int index = 0;
    /**
     * Stays null until set or deserialized, so getNgram can return null.
     */
    private String ngram;

    public JavaSerializer$VocabItem(JavaSerializer outer) {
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
