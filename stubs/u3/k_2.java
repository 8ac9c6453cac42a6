/* Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver under its shrunk name u3.k_2
 * (CameraX internals, not served): attaches the completer of an operation's future; e(completer) is
 * attachCompleter and returns a tag naming the operation. */
package u3;

public interface k_2 {
    Object e(j_2 completer) throws Exception;
}
