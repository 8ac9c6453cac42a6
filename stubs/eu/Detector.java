/* Stand-in for the food-recognition SDK's TensorFlow Lite model runner (the SDK is not served): a model
 * (inference.Detector) with its interpreter, the buffer the interpreter was built from and the interpreter options
 * it asks for; load(context, assetPath) loads a plain model from the app's assets. See models.EncryptedTfModel. */
package eu;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.tensorflow.lite.Interpreter;

public abstract class Detector implements inference.Detector {
    public Interpreter interpreter;
    private ByteBuffer modelBuffer;

    public ByteBuffer getModelBuffer() {
        return modelBuffer;
    }

    public void setModelBuffer(ByteBuffer modelBuffer) {
        this.modelBuffer = modelBuffer;
    }

    /** The interpreter options of the SDK's models: four threads. */
    public Interpreter.Options createOptions() {
        return new Interpreter.Options().setNumThreads(4);
    }

    /** Loads a plain (not encrypted) model from the app's asset at assetPath. */
    public abstract void load(Context context, String assetPath) throws IOException;

    @Override
    public void close() {
        if (interpreter != null) {
            interpreter.close();
            interpreter = null;
        }
        modelBuffer = null;
    }
}
