/*
 * Logger that writes each message as one line to a stream fixed at construction, with an integer
 * type deciding whether the stream is treated as a PrintStream or a PrintWriter.
 */
package app.log;

import app.core.Logger;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class StreamLogger extends Logger {
    public final int streamType;

    public final Object stream;

    public final void writeLine(String message) {
        // Type 0 wraps a PrintStream; any other type wraps a PrintWriter.
        switch (this.streamType) {
            case 0:
                ((PrintStream) this.stream).println(message);
                break;
            default:
                ((PrintWriter) this.stream).println(message);
                break;
        }
    }

    /**
     * Callers must pair type 0 with a PrintStream and any other type with a PrintWriter, since
     * writeLine casts unchecked.
     */
    public StreamLogger(int type, Object stream) {
        this.streamType = type;
        this.stream = stream;
    }

}
