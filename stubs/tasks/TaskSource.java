/*
 * Stand-in for Play services' TaskCompletionSource (the app's shrunk copy): the task a remote call
 * completes with its result or failure.
 */
package tasks;

public class TaskSource {
    public Object result;
    public Exception error;
    public boolean complete;

    public synchronized void setResult(Object value) {
        result = value;
        complete = true;
    }

    public synchronized void setException(Exception exception) {
        error = exception;
        complete = true;
    }
}
