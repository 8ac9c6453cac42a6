/* Stand-in for the food-recognition SDK's response callback (the SDK is not served): where a request's
 * answer goes by kind; kind 1 = an icon, to its IconResponseHandler. */
package config;

import remote.IconResponseHandler;

public final class ResponseCallback {
    public final int kind;
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResponse(byte[] body) {
        if (kind == 1) {
            ((IconResponseHandler) target).onIcon(body);
            return;
        }
        throw new IllegalStateException("ResponseCallback kind " + kind);
    }

    public void onFailure(Exception error) {
        if (kind == 1) {
            ((IconResponseHandler) target).onFailure(error);
            return;
        }
        throw new IllegalStateException("ResponseCallback kind " + kind, error);
    }
}
