package status;

/**
 * Stand-in for the food-recognition SDK's status object (the SDK itself is not served): what its
 * configure() callback hands the app, the state reached and the SDK's message about it.
 */
public class SdkStatus {
    public SdkStatusCode code;
    public String debugMessage;

    public SdkStatus(SdkStatusCode code, String debugMessage) {
        this.code = code;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "SdkStatus(code=" + code + ", debugMessage=" + debugMessage + ")";
    }
}
