package app.status;

/**
 * Why a status was last set. The frame analyser's status holder (FrameAnalyzer kind 3) starts with
 * REASON_UNKNOWN until a real reason is recorded.
 */
public enum StatusReason {
    REASON_UNKNOWN
}
