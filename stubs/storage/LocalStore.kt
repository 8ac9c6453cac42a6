// Stand-in for the food SDK's internals (the SDK ships shrunk; not served): the SDK's local key-value store. prepare() opens it once; instance() is the open store;
// dao().load() = a copy of what it holds.
package storage

class LocalStore private constructor() {
    private val entries = java.util.concurrent.ConcurrentHashMap<String, Any>()

    fun dao(): Dao = Dao(this)

    class Dao(private val store: LocalStore) {
        fun load(): Map<String, Any> = HashMap(store.entries)

        fun save(key: String, value: Any) {
            store.entries[key] = value
        }
    }

    companion object {
        @Volatile private var opened: LocalStore? = null

        @JvmStatic
        @Synchronized
        fun prepare() {
            if (opened == null) opened = LocalStore()
        }

        @JvmStatic
        fun instance(): LocalStore {
            prepare()
            return opened!!
        }
    }
}
