package app.work

/** One unit of background sync work: [task] runs it, [attempts] counts the runs that failed. */
class WorkItem(@JvmField val name: String, @JvmField val task: Runnable) {
    @JvmField
    var attempts = 0
}
