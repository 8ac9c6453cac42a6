package app.core;

import android.os.Handler;
import android.os.Looper;

import app.network.TokenSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The food SDK's request runner: one background thread runs each request (a TokenSource: the token
 * fetch, an authorised product lookup) in order, and its callback gets the response text or the
 * failure message on the main thread.
 */
public final class RequestQueue {
    /** The outcome of one request, delivered on the main thread. */
    public interface Callback {
        void onSuccess(Object result);

        void onFailure(String message);
    }

    private static final RequestQueue INSTANCE = new RequestQueue();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "sdk-requests");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RequestQueue() {
    }

    public static RequestQueue get() {
        return INSTANCE;
    }

    public static RequestQueue instance() {
        return INSTANCE;
    }

    public static RequestQueue getInstance() {
        return INSTANCE;
    }

    public void runAsync(TokenSource request, Callback callback) {
        executor.execute(() -> {
            Object result;
            try {
                result = request.fetchToken();
            } catch (Exception failure) {
                String message = failure.getMessage() != null ? failure.getMessage() : failure.getClass().getSimpleName();
                mainHandler.post(() -> callback.onFailure(message));
                return;
            }
            mainHandler.post(() -> callback.onSuccess(result));
        });
    }

    public void add(TokenSource request, Callback callback) {
        runAsync(request, callback);
    }

    /** The bytes of a hex string (two digits a byte); IllegalArgumentException for odd length or a non-hex digit. */
    public static byte[] decodeHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            bytes[i] = (byte) (high * 16 + low);
        }
        return bytes;
    }
}
