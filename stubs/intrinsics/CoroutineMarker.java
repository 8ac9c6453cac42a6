// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the shrunk name the chat DAO
// names (intrinsics.CoroutineMarker): the marker a suspended call returns.
package intrinsics;

public enum CoroutineMarker {
    COROUTINE_SUSPENDED
}
