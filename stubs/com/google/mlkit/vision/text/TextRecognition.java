package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.ArrayList;

/**
 * Stand-in for ML Kit's text recognition entry point (com.google.mlkit:text-recognition, not served
 * here). Its recognition engine is native and on-device, and none runs on the JVM host: the clients
 * made here complete every request with a Text that holds no blocks (nothing read), and refuse
 * requests after close.
 */
public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient() {
        return getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            private boolean closed;

            @Override
            public Task<Text> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("The text recognizer is closed"));
                }
                return Tasks.forResult(new Text("", new ArrayList<>()));
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
