/*
 * Wraps composable content so that it can read a shared ThemeState through defaultTheme, and
 * attaches a ViewBinder effect to the hosting Android view.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import app.ui.interaction.ViewBinder

object ComposeHost {

    @Composable
    fun renderContent(
        warmup: Boolean,
        composeUi: Boolean = true,
        content: @Composable () -> Unit,
    ) {
        val currentView = LocalView.current
        // remember keeps the same ThemeState across recompositions, so the value that is provided
        // stays stable.
        val stateHolder = remember { ThemeState() }
        // The effect is keyed on the view, so it is disposed and run again only when the hosting
        // view changes.
        DisposableEffect(currentView, ViewBinder(currentView, stateHolder, composeUi, warmup, 4))
        CompositionLocalProvider(defaultTheme provides stateHolder) {
            content()
        }
    }

    /**
     * Readers outside renderContent get a fresh default ThemeState.
     */
    val defaultTheme: ProvidableCompositionLocal<ThemeState> = staticCompositionLocalOf { ThemeState() }
}
