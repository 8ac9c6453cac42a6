/*
 * Builds a fresh NoteTemplateAdapter for each received list, with the fragment as click listener
 * and the list as its data, and installs it on the RecyclerView when one was given.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.d2d.mobile.model.note.NoteTemplateResponse
import com.d2d.mobile.screens.home.ui.notes.NotesFragment

class NotesListBinder(private val fragment: NotesFragment, private val list: RecyclerView?) :
    Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        val adapter = NoteTemplateAdapter()
        adapter.listener = fragment
        @Suppress("UNCHECKED_CAST")
        adapter.mData = p1 as List<NoteTemplateResponse.InputData>
        adapter.notifyDataSetChanged()
        list?.adapter = adapter

    }
}
