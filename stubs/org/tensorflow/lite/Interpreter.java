/* Stand-in for TensorFlow Lite's Interpreter (org.tensorflow:tensorflow-lite, not served; its engine is native and
 * built for Android only): holds the model buffer it was made with and its options. It runs no model. */
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public class Interpreter implements AutoCloseable {
    private ByteBuffer model;
    private final Options options;

    public Interpreter(ByteBuffer model, Options options) {
        if (model == null) {
            throw new IllegalArgumentException("Model ByteBuffer should be non-null");
        }
        this.model = model;
        this.options = options == null ? new Options() : options;
    }

    public ByteBuffer getModel() {
        return model;
    }

    public Options getOptions() {
        return options;
    }

    @Override
    public void close() {
        model = null;
    }

    /** Interpreter options: how many threads it may use. */
    public static class Options {
        private int numThreads = -1;

        public Options setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }

        public int getNumThreads() {
            return numThreads;
        }
    }
}
