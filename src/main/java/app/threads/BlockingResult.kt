package app.threads

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A yes/no answer another thread gives: [await] blocks until [complete] is called, then reads [flag]. */
class BlockingResult {
    @JvmField
    @Volatile
    var flag = false
    private val done = CountDownLatch(1)

    fun complete() {
        done.countDown()
    }

    /** The answer, or false when none came within [timeoutMillis]. */
    fun await(timeoutMillis: Long): Boolean = done.await(timeoutMillis, TimeUnit.MILLISECONDS) && flag
}
