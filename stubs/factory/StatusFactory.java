/* Stand-in for the food-recognition SDK's status builder (the SDK is not served). */
package factory;

import status.PassioError;
import status.PassioMode;
import status.PassioStatus;

public final class StatusFactory {
    private StatusFactory() {
    }

    /** A failed-configuration status carrying the error and its message. */
    public static PassioStatus errorStatus(PassioError error, String message) {
        PassioStatus status = new PassioStatus();
        status.setMode(PassioMode.FAILED_TO_CONFIGURE);
        status.error = error;
        status.debugMessage = message;
        return status;
    }

    /** The same, from the setup task's error codes. */
    public static PassioStatus errorStatus(status.ErrorCode2 code, String message) {
        PassioError error;
        switch (code) {
            case NO_MODELS_FILES_FOUND:
                error = PassioError.MODELS_NOT_VALID;
                break;
            case NETWORK_ERROR:
                error = PassioError.NETWORK_ERROR;
                break;
            default:
                error = PassioError.KEY_NOT_VALID;
                break;
        }
        return errorStatus(error, message);
    }
}
