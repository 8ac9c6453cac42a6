/* Stand-in for the food-recognition SDK's licence/configuration error codes as its setup task names them
 * (the SDK is not served). */
package status;

public enum ErrorCode2 {
    NOT_LICENSED_FOR_THIS_PROJECT,
    NO_MODELS_FILES_FOUND,
    LICENSE_DECODING_ERROR,
    NETWORK_ERROR
}
