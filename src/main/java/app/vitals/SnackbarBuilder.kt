package app.vitals

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Material's Snackbar.make for a view and a text only, so a screen can pass findViewById's result
 * without naming the view type
 * (findViewById is nullable here; a missing view fails before the snackbar is built).
 */
object SnackbarBuilder {
    @JvmStatic
    fun make(view: View?, text: CharSequence, duration: Int): Snackbar =
        Snackbar.make(requireNotNull(view) { "No view to show the snackbar in" }, text, duration)
}
