// Shrunk name of Compose runtime's DisposableEffectResult (the onDispose result of a DisposableEffect) as
// the app's Java effect results implement it (app.chatbot4.PlayerDisposer).
package n1;

public interface s0_2 extends androidx.compose.runtime.DisposableEffectResult {
}
