/* Stand-in for the food-recognition SDK's mode enum (the SDK is not served; status.PassioMode is the same
 * enum under its own name) as app.common.ConfigStateMap's switch table names it: same constants, same order. */
package detector;

public enum DetectorState {
    NOT_READY,
    IS_BEING_CONFIGURED,
    FAILED_TO_CONFIGURE,
    IS_DOWNLOADING_MODELS,
    IS_READY_FOR_DETECTION
}
