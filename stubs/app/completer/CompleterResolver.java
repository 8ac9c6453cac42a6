/* Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as the decompiled CameraX
 * internals in app/dispatch name it: attachCompleter(completer) starts the operation and returns a tag
 * describing it. */
package app.completer;

public interface CompleterResolver {
    Object attachCompleter(Completer completer) throws Exception;
}
