package detection;

import status.SdkStatus;

/**
 * Stand-in for the food-recognition SDK's status listener (the SDK is not served): told when the
 * SDK's state changes (configured, models downloading, ready for detection, failed).
 */
public interface PassioStatusListener {
    void onStatusChanged(SdkStatus status);
}
