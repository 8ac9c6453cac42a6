/*
 * Attaches a release completer to a capture session under the session's lock and returns a string
 * naming the session; the state check rejects a second completer while one is still stored.
 */
package app.dispatch;

import app.completer.Completer;
import app.completer.CompleterResolver;
import app.logging.StateChecks;

public final class ReleaseCompleterFactory implements CompleterResolver {
    public final CaptureSession owner;

    public ReleaseCompleterFactory(CaptureSession captureSession) {
        this.owner = captureSession;
    }

    @Override // app.completer.CompleterResolver
    public final String attachCompleter(Completer completer) {
        CaptureSession session = this.owner;
        synchronized (session.lock) {
            StateChecks.check("Release completer expected to be null", session.releaseCompleter == null);
            session.releaseCompleter = completer;
            return "Release[session=" + session + "]";
        }
    }
}
