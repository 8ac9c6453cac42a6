/*
 * Suspending step, written as a resumable state machine, that receives a CacheSession and keeps
 * awaiting entries until one is timed at least 40 ms after entry. State 0 is the first run and
 * computes the deadline. State 1 is a resume that checks the entry just delivered. The deadline,
 * state and cache fields carry values across each suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.lambdas

import app.callbacks3.CacheEntry
import app.callbacks3.CacheSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Waits for entries until one arrives at least 40 ms after [entry]. */
internal class PageWaitLoop(
    @JvmField val entry: CacheEntry,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CacheSession, Continuation<Any?>, Any?> {
    @JvmField var deadline: Long = 0L

    @JvmField var state: Int = 0

    /**
     * Holds the session passed to create, and after a suspension the same session, for the resumed
     * run.
     */
    @JvmField var cache: Any? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val suspendedSentinel = COROUTINE_SUSPENDED
        val session: CacheSession
        val deadline: Long
        when (state) {
            0 -> {
                `$result`.getOrThrow()
                session = cache as CacheSession
                val start = entry.time
                session.config().minInterval()
                // For example, an entry time of 1000 gives a deadline of 1040; an entry at 1039 is
                // skipped and one at 1040 is returned.
                deadline = 40L + start
            }
            1 -> {
                deadline = this.deadline
                session = cache as CacheSession
                val cacheEntry = `$result`.getOrThrow() as CacheEntry
                if (cacheEntry.time >= deadline) {
                    return cacheEntry
                }
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            // The session and deadline are saved before suspending so that state 1 can restore
            // them on resume.
            cache = session
            this.deadline = deadline
            state = 1
            val result = waitForEntry(session, this, 3)
            // Returning the sentinel suspends; the next resume re-enters invokeSuspend with state
            // 1.
            if (result === suspendedSentinel) return suspendedSentinel
            val cacheEntry = result as CacheEntry
            if (cacheEntry.time >= deadline) return cacheEntry
        }
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        // Each start gets its own instance, with the session stored in cache for state 0 to read.
        val loop = PageWaitLoop(entry, completion as Continuation<Any?>)
        loop.cache = value
        return loop as Continuation<Unit>
    }

    override fun invoke(p1: CacheSession, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as PageWaitLoop).invokeSuspend(Result.success(Unit))
    }
}
