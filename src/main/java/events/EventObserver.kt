package events

import androidx.lifecycle.Observer

/** Observes LiveData of Event and hands each value to onEventUnhandledContent once. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
