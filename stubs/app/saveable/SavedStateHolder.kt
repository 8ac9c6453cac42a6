// Stand-in for Compose's SaveableStateHolder implementation (not public in the served runtime-saveable): the saved
// states of its children, by key.
package app.saveable

class SavedStateHolder(@JvmField val savedStates: MutableMap<Any, Map<String, List<Any?>>>) {
    fun removeState(key: Any) {
        savedStates.remove(key)
    }
}
