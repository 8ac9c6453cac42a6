package app.ui.callbacks

class ListForwarder(private val callback: zq.a_2) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        // Passes the list through unchanged, including an empty one.
        callback.d(p1)
    }
}
