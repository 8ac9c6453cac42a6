package io.sentry.android.core;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * A recognition task's failure listener; kind picks whose. Kind 9 is the food scanner's text
 * recognition (FoodScanner.processImage): on failure the text callback gets an empty string and
 * the results callback empty results, the same answers as when there is nothing to read.
 */
public final class TextRecognitionFailureListener implements OnFailureListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public TextRecognitionFailureListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onFailure(Exception exception) {
        if (kind != 9) {
            throw new IllegalStateException("No failure handling of kind " + kind, exception);
        }
        ((Function1) first).invoke("");
        ((Function1) second).invoke(Collections.emptyList());
    }
}
