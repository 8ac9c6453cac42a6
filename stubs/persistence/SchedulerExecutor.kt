// Stand-in for the Firebase data transport runtime's synchronization guard (not served): runs critical sections
// one at a time.
package persistence

class SchedulerExecutor {
    fun interface CriticalSection<T> {
        fun execute(): T
    }

    fun <T> runCriticalSection(section: CriticalSection<T>): T = synchronized(this) { section.execute() }
}
