/*
 * Hands a list to TaskRunnable on the fragment's activity UI thread; nothing runs when the
 * fragment has no activity.
 */
package app.ui.callbacks

import com.d2d.mobile.screens.home.ui.notes.NotesFragment
import app.home.TaskRunnable

class NotesActivityPoster(private val fragment: NotesFragment) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        fragment.activity?.runOnUiThread(TaskRunnable(fragment, 10, p1))
    }
}
