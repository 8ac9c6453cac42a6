package app.vitals

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Material's Snackbar.make for a view and a text only, so a screen can pass findViewById's result
 * without naming the view type.
 */
object SnackbarBuilder {
    @JvmStatic
    fun make(view: View, text: CharSequence, duration: Int): Snackbar = Snackbar.make(view, text, duration)
}
