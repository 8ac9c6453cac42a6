/*
 * Saves and restores per-thread state for the ThreadContextElement entries of a coroutine context.
 * updateThreadContext returns a token that must later be passed to restoreThreadContext. The token
 * is a sentinel when there are no elements, a ThreadState when elements were counted, or the
 * single element's own saved value.
 */
package app.core

import et.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kt.RestorableElement
import kt.ThreadState
import vl.TokenKey

internal val NO_THREAD_ELEMENTS = TokenKey(8, "NO_THREAD_ELEMENTS")

/**
 * Restores thread context after [updateThreadContext].
 */
internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore the elements in reverse order
        for (i in oldState.elements.indices.reversed()) {
            val element = oldState.elements[i]!!
            (element as RestorableElement<Any?>).restoreThreadContext(oldState.values[i])
        }
        return
    }

    // Otherwise a single element holds the state
    ((fold(null, restoreThreadContextFold) as ThreadContextElement<Any?>) as RestorableElement<Any?>).restoreThreadContext(oldState)
}

/**
 * Updates the thread context elements of this context and returns the state for [restoreThreadContext].
 */
internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
   // A null oldState means the elements have not been counted yet, so they are counted now. For
   // example, two ThreadContextElements give 2, which then builds a ThreadState holding both saved
   // values.
   val state =  oldState ?: collectThreadContext()
    if (state === 0) return NO_THREAD_ELEMENTS
    if (state is Int) {
        // process each element
       return fold(ThreadState(this, state), updateThreadContextFold)
    }
    return  (state as ThreadContextElement<Any?>).updateThreadContext(this)
}

/**
 * Keeps the last element in fold order that is both a RestorableElement and a
 * ThreadContextElement.
 */
private val restoreThreadContextFold: (Any?, CoroutineContext.Element) -> Any? =
     { result, element -> if (element is RestorableElement<*> && element is ThreadContextElement<*>) element else result }

internal fun CoroutineContext.collectThreadContext(): Any  =
    fold<Any?>(0, countAllElements)!!

private  val countAllElements:(Any?,CoroutineContext.Element)->Any? =
    { result, element ->
        if (element is ThreadContextElement<*>) (result as Int) +1 else  result
    }


private val updateThreadContextFold: (Any?, CoroutineContext.Element) -> Any? =
    { result, element ->
        if (element is ThreadContextElement<*>) {
            val state = result as ThreadState
            state.append(element as ThreadContextElement<Any?>, element.updateThreadContext(state.context))
        }
        result
    }
