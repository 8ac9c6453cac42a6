/*
 * Handles the outcomes of template operations for AddEncounterTemplateActivity, with the branch
 * fixed by the id given at construction. Id 0 takes a nullable count, 1 the message from an edit,
 * and 2 signals an add. Any other id treats its argument as a failure. The edit and add branches
 * close the screen with RESULT_OK and a boolean extra that tells the caller which change happened.
 */
package app.encounter

import android.app.Activity
import android.content.Intent
import app.common.AppUtils
import app.dialogs.AppHelper
import app.logging.Logger2
import com.d2d.mobile.screens.home.ui.chat.encounter.AddEncounterTemplateActivity
import io.sentry.hints.ConstraintTables

class EncounterTemplateCallback2(private val addEncounterTemplateActivity: AddEncounterTemplateActivity, private val id: Int) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {

        when (id) {
            0 -> {
                // A null or nonzero count only hides the progress; exactly zero calls
                // updateState(false) instead.
                val remaining = p1 as Int?
                if (remaining == null || remaining != 0) {
                    addEncounterTemplateActivity.hideProgress()
                } else {
                    addEncounterTemplateActivity.updateState(false)
                }
            }
            1 -> {
                val message = p1 as String
                // An empty message means the edit went through and the screen closes; any text is
                // shown in a dialog with an empty title, and the screen stays open.
                if (message.isEmpty()) {
                    addEncounterTemplateActivity.let {
                        val resultIntent = Intent()
                        resultIntent.putExtra("template_edited", true)
                        it.setResult(Activity.RESULT_OK, resultIntent)
                        it.finish()
                    }
                } else {
                    AppHelper.showMessageDialog(
                        addEncounterTemplateActivity, "", message)
                }
            }
            2 -> {
                addEncounterTemplateActivity.hideProgress()
                addEncounterTemplateActivity.let {
                    val resultIntent = Intent()
                    resultIntent.putExtra("template_added", true)
                    it.setResult(Activity.RESULT_OK, resultIntent)
                    it.finish()
                }
            }
            else -> {
                // The argument is cast to Throwable. A failure while building or showing the error
                // text is caught, so it only yields a debug toast and a logged exception.
                val throwable = p1 as Throwable
                addEncounterTemplateActivity.hideProgress()
                AppUtils.logThrowable(throwable)
                try {
                    val errorMessage = ConstraintTables.getErrorMessage(throwable, addEncounterTemplateActivity)
                    if (errorMessage.isNotEmpty()) {
                        AppUtils.showToast(addEncounterTemplateActivity, errorMessage)
                    }
                } catch (e: Exception) {
                    Logger2.showDebugToast(e.toString(), false)
                    AppUtils.logException(e)
                }
            }
        }
    }
}
