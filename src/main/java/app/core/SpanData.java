package app.core;

/** The error part of a logged span: the code it failed with. ErrorCodeEncoder writes it. */
public final class SpanData {
    public final ErrorCode error;

    public SpanData(ErrorCode error) {
        this.error = error;
    }
}
