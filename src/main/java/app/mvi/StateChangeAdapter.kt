package app.mvi

// Forwards each new view state to the fragment.
class StateChangeAdapter(
    private val fragment: BaseStateFragment<*, *>
) : Function1<ViewState, Unit> {
    /**
     * Every state is forwarded unchanged; filtering or deduplication belongs in the fragment.
     */
    override fun invoke(state: ViewState) {
        @Suppress("UNCHECKED_CAST")
        (fragment as BaseStateFragment<ViewState, *>).render(state)
    }
}
