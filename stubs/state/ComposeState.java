/* Stand-in for Compose's State as a merged file names it (state.ComposeState): a value holder. */
package state;

public interface ComposeState<T> extends androidx.compose.runtime.State<T> {
}
