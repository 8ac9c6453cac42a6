/* An HTTP error status as a merged uploader reports it: the message (the error body) and the code. */
package http;

import java.io.IOException;

public class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
