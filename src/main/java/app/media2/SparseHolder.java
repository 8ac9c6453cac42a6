/*
 * Wraps one SparseArray, created empty in the constructor and never replaced.
 */
package app.media2;

import android.util.SparseArray;

public final class SparseHolder {

    public final SparseArray entries;

    public SparseHolder() {
        this.entries = new SparseArray();
    }
}
