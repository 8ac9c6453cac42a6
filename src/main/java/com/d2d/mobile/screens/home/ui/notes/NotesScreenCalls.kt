package com.d2d.mobile.screens.home.ui.notes

import app.chat.ChatSocketManager
import app.common.AppFlags
import app.common.MonitoringFragment
import app.common.ProviderBaseActivity
import app.logging.Logger2
import app.ui.callbacks.MonitoringViewModel
import com.d2d.mobile.model.note.NoteTemplateResponse
import com.d2d.mobile.model.note.SaveNoteTemplateRequest
import io.reactivex.rxjava3.core.Observable
import requests.RequestSource

/** Shows [title] in the host screen's toolbar (every host of the notes screen is a ProviderBaseActivity). */
internal fun MonitoringFragment.setupToolbar(title: String) {
    (activity as? ProviderBaseActivity)?.setTitleText(titleID = title)
}


/**
 * Takes the note template [templateId] (one of the loaded templates) out of its categories: it is
 * saved again with no category, so the category's template list no longer offers it. An id not
 * among the loaded templates changes nothing; a failure is reported through errorLiveData.
 */
internal fun MonitoringViewModel.removeNoteTemplateToService(templateId: String) {
    val id = templateId.toIntOrNull() ?: return
    @Suppress("UNCHECKED_CAST")
    val template = (templateList as List<NoteTemplateResponse.InputData>).firstOrNull { it.id == id } ?: return
    val request = SaveNoteTemplateRequest(template.id, template.title, template.description ?: "", emptyList())
    pendingSaves.add(Observable.create(RequestSource(request, 1)).subscribe(
        { Logger2.log("removeNoteTemplate: Success", false) },
        { errorLiveData.setValue(true) }))
}

/**
 * A call escalated to the provider in the video room [groupSid]: the call is announced in that
 * room (request type 1, as for an outgoing call), then the patient's notes reload so the note the
 * escalation leaves shows.
 */
internal fun MonitoringViewModel.dispatchCallEscalation(groupSid: String) {
    ChatSocketManager.sendVideoRequest(1, groupSid, recordId ?: "", AppFlags.userId)
    if (recordId != null) reload()
}
