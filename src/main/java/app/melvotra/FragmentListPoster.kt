/*
 * Posts a delivered list to the add-note fragment on the UI thread through TaskRunnable id 5;
 * nothing runs when the fragment has no activity.
 */
package app.melvotra

import android.app.Activity
import app.home.TaskRunnable
import kotlin.jvm.functions.Function1

internal class FragmentListPoster(private val fragment: AddMelvoTraFragment) : Function1<List<Any?>, Unit> {
    override fun invoke(items: List<Any?>) {
        val activity: Activity? = fragment.activity
        activity?.runOnUiThread(TaskRunnable(fragment, 5, items))
    }
}
