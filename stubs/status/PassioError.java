/* Stand-in for the food-recognition SDK's error enum (the SDK is not served): why configuration
 * failed. */
package status;

public enum PassioError {
    KEY_NOT_VALID,
    MIN_SDK_VERSION,
    MODELS_NOT_VALID,
    MODELS_DOWNLOAD_FAILED,
    NETWORK_ERROR
}
