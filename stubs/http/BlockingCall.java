/* Stand-in for a blocking HTTP call as a merged uploader names it: execute() performs the request and
 * returns its result; responseType() is the type of that result. */
package http;

import java.lang.reflect.Type;

public interface BlockingCall {
    Object execute();

    Type responseType();
}
