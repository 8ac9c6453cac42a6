/* Stand-in for the food-recognition SDK's mode enum (the SDK is not served): where configuration
 * stands; the same steps as the status code the app reads (SdkStatusCode). */
package status;

public enum PassioMode {
    NOT_READY,
    IS_BEING_CONFIGURED,
    FAILED_TO_CONFIGURE,
    IS_DOWNLOADING_MODELS,
    IS_READY_FOR_DETECTION
}
