package app.format

import androidx.lifecycle.Observer

/**
 * Lets a function observe LiveData: each new value is handed to it.
 */
class ObserverCallback(private val function: (Any?) -> Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
