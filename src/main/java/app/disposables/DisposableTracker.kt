package app.disposables

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Keeps the subscriptions the screens start for app-wide data (sites, permissions), so they can be
 * disposed together when the user signs out.
 */
class DisposableTracker {
    private val disposables = CompositeDisposable()

    fun track(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun disposeAll() {
        disposables.clear()
    }

    companion object {
        @JvmField
        val instance = DisposableTracker()
    }
}
