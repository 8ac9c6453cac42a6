package com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list

import androidx.lifecycle.LiveData
import app.chat.ChatSocketManager
import app.common.AppUtils
import app.encounter3.EncounterViewModel
import app.logging.Logger2
import app.mvi.BaseStateFragment
import app.mvi.StateViewModel
import app.mvi.ViewState
import collection.IndexedMap
import com.d2d.mobile.AppApplication
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.encounter.TelraNo
import org.json.JSONException

/**
 * Renders [state] at once, or, when it is null, the view model's current state (its initial one
 * while nothing is published), so the screen is drawn before its first load answers.
 */
@Suppress("UNCHECKED_CAST")
internal fun BaseStateFragment<*, *>.bindViewModel(state: ViewState?) {
    val model = viewModel as StateViewModel
    val shown = state ?: (model.state.value as ViewState?) ?: model.getState()
    (this as BaseStateFragment<ViewState, *>).render(shown)
}

/**
 * The stored encounter [encounterId] (encounters table), read again whenever the encounters
 * tables are written; null while it is not stored.
 */
internal fun EncounterViewModel.getEncounter(encounterId: String): LiveData<EncountersItem?> {
    val database = AppDatabase.getInstance()
    return database.invalidationTracker.createLiveData(arrayOf("encounters"), false) {
        val byId = IndexedMap<String, EncountersItem?>(1)
        byId[encounterId] = null
        database.chatDao().loadEncounters(byId)
        byId[encounterId]
    }
}

/** The note fields of an encounter (key = the encounter field a saved note updates, title = its label), in screen order. */
private val NOTE_FIELDS = listOf(
    "patientNotes" to "patient_notes",
    "presumptiveDiagnosis" to "presumptive_diagnosis",
    "assessments" to "assessments",
    "recommendations" to "recommendations",
    "followup" to "follow_up",
)

/** The encounter's notes, one per note field with its label and stored text (empty when not written yet). */
internal fun EncounterViewModel.getTelraNo(item: EncountersItem): ArrayList<TelraNo> {
    val context = AppApplication.instance.applicationContext
    val texts = mapOf(
        "patientNotes" to item.patientNotes.orEmpty(),
        "presumptiveDiagnosis" to item.presumptiveDiagnosis,
        "assessments" to item.assessments,
        "recommendations" to item.recommendations,
        "followup" to item.followup,
    )
    val notes = ArrayList<TelraNo>()
    NOTE_FIELDS.forEachIndexed { index, (key, label) ->
        notes.add(TelraNo(index + 1, key, AppUtils.getLabel(context, label), texts[key].orEmpty()))
    }
    return notes
}

/** Ends the encounter on the server (the socket's encounter-ended event; its answer updates the stored encounter). */
internal fun EncounterViewModel.closeEncounter(encounterId: String) {
    try {
        ChatSocketManager.emitEncounterEnded(encounterId)
    } catch (e: JSONException) {
        Logger2.logError("closeEncounter error: ", e, false)
    }
}
