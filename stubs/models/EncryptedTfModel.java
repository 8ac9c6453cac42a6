/* Stand-in for the food-recognition SDK's model base (the SDK is not served; its TensorFlow Lite engine is native
 * and does not run on the JVM host): loads a model file encrypted with the licence's key and initialisation
 * vector, from the app's assets (loadPrimary) or from the SDK's downloaded model folder (loadSecondary), and
 * keeps its plain bytes (plain files and assets load as they are). With no engine to run them, detect finds nothing. */
package models;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import crypto.AESCypherHelper;

public abstract class EncryptedTfModel extends eu.Detector {
    /** Size in pixels of the model's input picture. */
    public final Size inputSize;
    /** Name of the loaded model file, null until one is loaded. */
    public String modelName;
    /** The model's plain bytes, null until loaded or after close. */
    public byte[] modelData;

    protected EncryptedTfModel(Size inputSize) {
        this.inputSize = inputSize;
    }

    /** Loads the model from a plain model file. */
    @Override
    public void load(File file) throws IOException {
        try (InputStream input = new FileInputStream(file)) {
            modelData = readAll(input);
            modelName = file.getName();
        }
    }

    /** Loads the model from a model file encrypted with the key id (key) and secret (initialisation vector). */
    @Override
    public void loadSecure(File file, String keyId, String keySecret) throws IOException {
        try (InputStream input = new FileInputStream(file)) {
            load(file.getName(), input, keyId, keySecret);
        }
    }

    /** Loads the model from the plain model asset at assetPath. */
    @Override
    public void load(Context context, String assetPath) throws IOException {
        try (InputStream input = context.getAssets().open(assetPath)) {
            modelData = readAll(input);
            modelName = assetPath;
        }
    }

    /** Loads the encrypted model asset named name. */
    public void loadPrimary(Context context, String name, String key, String iv) throws IOException {
        try (InputStream input = context.getAssets().open(name)) {
            load(name, input, key, iv);
        }
    }

    /** Loads the encrypted model file named name from the SDK's downloaded model folder. */
    public void loadSecondary(Context context, String name, String key, String iv) throws IOException {
        try (InputStream input = new FileInputStream(new File(app.core.CallLogConverter.modelPath(context), name))) {
            load(name, input, key, iv);
        }
    }

    private void load(String name, InputStream input, String key, String iv) throws IOException {
        modelData = AESCypherHelper.getInstance().decrypt(readAll(input),
                key.getBytes(StandardCharsets.UTF_8), iv.getBytes(StandardCharsets.UTF_8));
        modelName = name;
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = input.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    @Override
    public List<?> detect(Bitmap bitmap) {
        return Collections.emptyList();
    }

    @Override
    public void close() {
        super.close();
        modelData = null;
    }
}
