package app.telrano

import api.EncounterUpdateApi
import app.common.AppUtils
import app.logging.Logger2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient
import app.session.AppSession

/**
 * Saves the notes of an encounter (one form field per note key, its text as Markdown) with
 * EncounterUpdateApi.updateEncounter; the saved response goes to notes, which the notes screen
 * observes to close. A failure is logged and the screen stays open.
 */
fun TelraNoViewModel.getEncounterNow(encounterId: String, notes: Map<String, String>) {
    val request = ApiClient.getRetrofit(true).create(EncounterUpdateApi::class.java)
        .updateEncounter(AppSession.token, encounterId, notes)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    request.subscribe({ response -> this.notes.value = response }, { error ->
        Logger2.logError("updateEncounterNotes error: ", error, false)
        AppUtils.logThrowable(error)
    })
}
