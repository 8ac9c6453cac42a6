package app.form

import android.view.View
import io.reactivex.rxjava3.functions.Function

/**
 * Combines the latest texts of a form's required fields: the form is complete when every one is
 * filled. The submit button is dimmed while it is not; it stays clickable so a tap still shows
 * which field is missing. kind only tells the forms apart.
 */
class FormCompleteCombiner(
    val kind: Int,
    val submitButton: View,
) : Function<Array<Any>, Any> {
    override fun apply(values: Array<Any>): Any {
        val complete = values.all { it.toString().isNotEmpty() }
        submitButton.alpha = if (complete) 1.0f else 0.5f
        return complete
    }
}
