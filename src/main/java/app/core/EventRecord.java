package app.core;

/**
 * One text-recognition log event as LogEventEncoder writes it: the common event data, the input
 * image's info and the recognizer options used.
 */
public final class EventRecord {
    public final Object commonEvent;
    public final Object imageInfo;
    public final Object recognizerOptions;

    public EventRecord(Object commonEvent, Object imageInfo, Object recognizerOptions) {
        this.commonEvent = commonEvent;
        this.imageInfo = imageInfo;
        this.recognizerOptions = recognizerOptions;
    }
}
