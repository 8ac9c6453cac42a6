package status;

/**
 * Stand-in for the food-recognition SDK's configuration state enum (the SDK itself is not served):
 * the states its configure() callback reports, in the SDK's order.
 */
public enum SdkStatusCode {
    NOT_READY,
    IS_BEING_CONFIGURED,
    FAILED_TO_CONFIGURE,
    IS_DOWNLOADING_MODELS,
    IS_READY_FOR_DETECTION
}
