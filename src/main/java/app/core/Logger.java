package app.core;

/**
 * A sink that takes one line of text at a time (StreamLogger writes it to a PrintStream or a
 * PrintWriter).
 */
public abstract class Logger {
    public abstract void writeLine(String message);
}
