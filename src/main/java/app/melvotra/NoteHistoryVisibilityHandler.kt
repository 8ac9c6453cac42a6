/*
 * Shows the note history heading and list only when the response has no error and non-empty input
 * data; an error or empty data hides both with GONE.
 */
package app.melvotra

import android.view.View
import com.d2d.mobile.model.note.NoteHistoryResponse
import kotlin.jvm.functions.Function1

internal class NoteHistoryVisibilityHandler(private val fragmentRef: AddMelvoTraFragment) : Function1<NoteHistoryResponse, Unit> {
    override fun invoke(response: NoteHistoryResponse) {
        if (!response.error && response.inputData.isNotEmpty()) {
            fragmentRef.noteHistoryHeadingView?.visibility = View.VISIBLE
            fragmentRef.noteHistoryRecyclerView?.visibility = View.VISIBLE
        } else {
            fragmentRef.noteHistoryHeadingView?.visibility = View.GONE
            fragmentRef.noteHistoryRecyclerView?.visibility = View.GONE
        }
    }
}
