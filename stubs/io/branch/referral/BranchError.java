package io.branch.referral;

/**
 * Stand-in for the Branch SDK's BranchError (the SDK is not served by the registry).
 */
public class BranchError {
    private final String message;
    private final int errorCode;

    public BranchError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
