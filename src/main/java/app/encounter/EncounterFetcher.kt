package app.encounter

import io.reactivex.rxjava3.disposables.Disposable

/**
 * One fetch of an encounter from the server: [fetchDisposable] is its running subscription, which
 * the step that shows the fetched encounter releases.
 */
class EncounterFetcher {
    var fetchDisposable: Disposable? = null

    /** Keeps the subscription of a new fetch, releasing one still running. */
    fun track(disposable: Disposable) {
        fetchDisposable?.dispose()
        fetchDisposable = disposable
    }
}
