/* Stand-in for the error a zip function throws to fail the zip (app.rx.ZipInnerSubscriber sends it downstream
 * as it is, other errors only after the fatal-error check). */
package exceptions;

public class ZipperException extends RuntimeException {
    public ZipperException(String message, Throwable cause) {
        super(message, cause);
    }
}
