/*
 * Records message classes against Encoders through register, which returns the registry itself so
 * calls can be chained.
 */
package app.util;

import java.util.HashMap;

import app.encoders.HandlerSink;
import app.encoders.Encoder;

public final class HandlerRegistry implements HandlerSink {
    public final HashMap  handlers  = new HashMap<>();
    public final HashMap  resolved  = new HashMap<>();
    public final FallbackEncoder defaultMode = FallbackEncoder.INSTANCE;

    @Override
    public final HandlerSink register(Class messageClass, Encoder encoder) {
        handlers.put(messageClass, encoder);
        // Removing the class from resolved on each register keeps that map from holding a value
        // older than the latest encoder; registering a class twice replaces its encoder.
        resolved.remove(messageClass);
        return this;
    }
}
