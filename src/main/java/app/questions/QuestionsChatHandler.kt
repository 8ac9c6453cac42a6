/*
 * Acts as a callback bound to a QuestionsAnswerActivity, with kind choosing the role: 0 handles
 * socket disconnection, 1 socket connection, 2 a questionnaire run response and any other value a
 * save response. Both response handlers merge the returned Action into the view model's actionList
 * by id, replacing a match or appending, call refreshFrom, and clear showRevert on the entry
 * matching lastAction. Changes reach observers through posted values such as actionsUpdated,
 * questionnaireAction and loading on the activity's viewModel.
 */
package app.questions

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.common.AppUtils
import app.logging.Logger2
import com.d2d.mobile.model.questionnaire.Action
import com.d2d.mobile.model.questionnaire.QuestionnaireRunResponse
import com.d2d.mobile.model.questionnaire.QuestionnaireSaveResponse
import com.d2d.mobile.screens.questions.QuestionsAnswerActivity
import kotlin.jvm.internal.Lambda

class QuestionsChatHandler(
    private val activity: QuestionsAnswerActivity,
    private val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 0 and 1 share the Boolean overload, which branches on kind again.
            0 -> invoke(p1 as Boolean?)
            1 -> invoke(p1 as Boolean?)
            2 -> invoke(p1 as QuestionnaireRunResponse)
            else -> invoke(p1 as QuestionnaireSaveResponse?)
        }
    }

    private fun invoke(chatBotResponse: QuestionnaireRunResponse) {
        // On error or completion the follow-up runs 2000 ms later on the main looper, after the
        // toast; completion only sets RESULT_OK and does not finish the activity.
        if (chatBotResponse.error == true) {
            AppUtils.showToast(activity, AppUtils.getLabel(activity, "no_records_found"))
            Handler(Looper.getMainLooper()).postDelayed({ activity.finish() }, 2000)
        } else if (chatBotResponse.response?.isCompleted == true) {
            AppUtils.showToast(activity, AppUtils.getLabel(activity, "chatbot_completed"))
            Handler(Looper.getMainLooper()).postDelayed(
                { activity.setResult(Activity.RESULT_OK) },
                2000
            )
        } else {
            // Replace the action with the same id in the list, or append it
            val completed = chatBotResponse.response?.isCompleted
            val updatedAction = chatBotResponse.response?.action
            // A response missing either the completion flag or the action leaves the list alone
            // and posts no update.
            if (completed != null && updatedAction != null) {
                activity.viewModel?.let { viewModel ->
                    if (!completed) {
                        val action_List = viewModel.actionList
                        var index = -1
                        for (i1 in action_List.indices) {
                            if (action_List[i1].id == updatedAction.id) {
                                index = i1
                                break
                            }
                        }
                        // Called with the last index of the list before the change: three actions
                        // give refreshFrom(2), an empty list gives -1.
                        viewModel.refreshFrom(action_List.size - 1)
                        if (index == -1) {
                            action_List.add(updatedAction)
                        } else {
                            action_List[index] = updatedAction
                        }
                        // The lastAction entry loses its revert option only when it had one and
                        // the new action is not of type questionnaire.
                        if (viewModel.lastAction != null && updatedAction.type != "questionnaire") {
                            if (viewModel.lastAction?.showRevert == true) {
                                for (action in action_List) {
                                    if (action.id == viewModel.lastAction?.id) {
                                        action.showRevert = false
                                        break
                                    }
                                }
                            }
                        }
                    }
                    viewModel.actionsUpdated.postValue(true)
                }
            }
        }
        // Runs after every branch, so a pending loading flag is cleared even on error.
        if (activity.viewModel?.loading?.value == true) {
            activity.viewModel?.loading?.postValue(false)
        }
        return
    }

    /**
     * The connected value is ignored and kind alone decides: 0 sets socketConnected false and
     * refreshes the options menu on the UI thread, any other kind sets it true. Failures are
     * logged, not thrown.
     */
    fun invoke(connected: Boolean?) {
        when (kind) {
            0 -> {
                try {
                    activity.viewModel?.socketConnected?.value = false
                    activity.runOnUiThread {
                        activity.invalidateOptionsMenu()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppUtils.logException(e)
                }
            }
            else -> {
                try {
                    activity.viewModel?.socketConnected?.value = true
                } catch (e: Exception) {
                    Logger2.logError("onSocketConnected ", e, false)
                }
            }
        }
        return
    }

    private fun invoke(t1: QuestionnaireSaveResponse?) {
        var existingIndex: Int
        val action_Item = t1?.response
        // A questionnaire-type save posts a fresh empty Action to questionnaireAction before the
        // list update.
        if (t1?.response?.type == "questionnaire") {
            activity.viewModel?.questionnaireAction?.postValue(Action())
        }
        action_Item?.let {
            activity.viewModel?.let { viewModel ->
                val action_List = viewModel.actionList
                existingIndex = -1


                for (i in action_List.indices) {
                    if (action_List[i].id == it.id) {
                        existingIndex = i
                        break
                    }
                }
                // Only questionnaire actions get a revert option when saved.
                it.showRevert = it.type == "questionnaire"
                if (existingIndex == -1) {
                    action_List.add(it)
                } else {
                    action_List[existingIndex] = it
                }
                // Refresh starts one before the replaced entry, so a match at index 3 gives
                // refreshFrom(2); an append or a match at index 0 triggers no refresh.
                if (existingIndex > 0) {
                    viewModel.refreshFrom(existingIndex - 1)
                }
                // This runs after showRevert was set, so if the saved action is lastAction its new
                // revert flag is cleared again.
                if (viewModel.lastAction != null) {
                    for (action_item in action_List) {
                        if (action_item.id == viewModel.lastAction?.id) {
                            action_item.showRevert = false
                            break
                        }
                    }
                }
            }
        }
        return
    }
}
