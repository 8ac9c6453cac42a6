/*
 * Builds a new alerts adapter for each delivered list, with the fragment as its button listener,
 * and attaches it to the recycler view if one is given.
 */
package app.melvotra

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function1

internal class AlertsAdapterBinder(private val fragmentRef: AddMelvoTraFragment, private val recyclerView: RecyclerView?) : Function1<List<Any?>, Unit> {
    override fun invoke(items: List<Any?>) {
        val adapter = AlertsAdapter()
        adapter.fragmentButtonClickListener = fragmentRef
        adapter.items = items
        adapter.notifyDataSetChanged()
        recyclerView?.adapter = adapter
    }
}
