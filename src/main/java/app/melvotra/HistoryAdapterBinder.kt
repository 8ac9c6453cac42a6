/*
 * Creates a new note history adapter for each list, sets the fragment as its click listener and
 * the list as its items, then attaches it to the recycler view if present.
 */
package app.melvotra

import androidx.recyclerview.widget.RecyclerView
import app.melvotra.NoteHistoryAdapter as ChatMessageStore
import kotlin.jvm.functions.Function1

internal class HistoryAdapterBinder(private val fragmentRef: AddMelvoTraFragment, private val recyclerView: RecyclerView?) : Function1<List<Any?>, Unit> {
    override fun invoke(items: List<Any?>) {
        val adapter = ChatMessageStore()
        adapter.fragmentButtonClickListener = fragmentRef
        adapter.items = items
        adapter.notifyDataSetChanged()
        recyclerView?.adapter = adapter
    }
}
