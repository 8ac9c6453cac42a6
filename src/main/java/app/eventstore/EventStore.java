/*
 * Declares EventStore as a Closeable interface with no members of its own.
 */
package app.eventstore;

import java.io.Closeable;

public interface EventStore extends Closeable {}
