package app.encoders;

/** Where encoders are registered, one per message class; register returns the sink for chaining. */
public interface HandlerSink {
    HandlerSink register(Class messageClass, Encoder encoder);
}
