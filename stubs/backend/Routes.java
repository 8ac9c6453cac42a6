package backend;

/**
 * Part of the backend stand-in (see BackendServer): one area of the app's REST API. BackendServer asks each
 * registered part in turn; a part answers the requests it serves and returns null for the others.
 */
public interface Routes {
    /** The reply (BackendServer.ok or BackendServer.error, or another JSON-able value), or null when not served here. */
    Object serve(Request request);
}
