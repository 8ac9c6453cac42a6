package app.encounter

import com.d2d.mobile.screens.home.ui.chat.encounter.AddEncounterTemplateActivity

/**
 * The add-template screen's busy state while its requests run: the progress overlay is shown,
 * dismissable by the user when [cancelable].
 */
internal fun AddEncounterTemplateActivity.updateState(cancelable: Boolean) {
    showProgress(cancelable)
}
