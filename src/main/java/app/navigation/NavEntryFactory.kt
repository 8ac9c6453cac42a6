/*
 * Lazily builds one of two objects for a back-stack entry, chosen by variant. Variant 0 gives a
 * SavedStateViewModelFactory with the entry's default arguments, and any other variant gives the
 * entry's SavedStateHandle.
 */
package app.navigation

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateViewModelFactory

class NavEntryFactory(
    val entry: NavBackStackEntry,
    val variant: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                val appCtx: Any? = entry.context?.applicationContext
                // The application is passed only when the context is an Application, and null
                // otherwise.
                val app: Application? = if (appCtx is Application) appCtx else null
                SavedStateViewModelFactory(app, entry, entry.getDefaultArgs())
            }
            else -> {
                // Both checks must pass before the handle is read, so the entry must be added and
                // not destroyed, or an IllegalStateException is thrown.
                check(entry.added) {
                    "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)."
                }
                check(entry.lifecycleRegistry.state != Lifecycle.State.DESTROYED) {
                    "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed."
                }
                w6.u_2(entry, EntryStateFactory(entry))
                    .r(SavedStateHandleHolder::class.java)
                    .savedStateHandle
            }
        }
    }
}
