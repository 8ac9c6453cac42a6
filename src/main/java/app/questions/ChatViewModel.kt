package app.questions

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.socket.AppConstants
import com.d2d.mobile.model.questionnaire.Action

/**
 * State of the questionnaire chat screen (QuestionsAnswerActivity): the actions exchanged so far,
 * in order, which the screen draws and the socket callbacks (QuestionsChatHandler) update; the
 * loading and socket flags; and the run responses of the socket, as [events].
 */
class ChatViewModel : ViewModel() {
    /** The actions of this run; a snapshot list, so the screen redraws when a callback changes it. */
    val actionList: SnapshotStateList<Action> = mutableStateListOf()

    /** The action that was last before the latest change, the one whose revert option may end. */
    var lastAction: Action? = null

    /** The first row that changed last (see [refreshFrom]); the screen scrolls when it moves. */
    val refreshIndex = mutableIntStateOf(-1)

    val actionsUpdated = MutableLiveData<Boolean>()
    val loading = MutableLiveData(true)
    val socketConnected = MutableLiveData(AppConstants.isSocketConnected)

    /** A questionnaire step the screen starts over with (a blank Action resets it). */
    val questionnaireAction = MutableLiveData<Action>()

    /** Responses to "questionnaire-run" as the socket acknowledges them. */
    val events: LiveData<Any> = AppConstants.questionnaireRunResponse

    /**
     * Marks the rows from [index] on as changed, before the list is changed: the action at
     * [index] becomes [lastAction].
     */
    fun refreshFrom(index: Int) {
        lastAction = actionList.getOrNull(index)
        refreshIndex.intValue = index
    }

    companion object {
        /** The questionnaire (subtype), question and patient of the screen being opened. */
        @JvmStatic var subtype: String = ""
        @JvmStatic var questionId: Int = 0
        @JvmStatic var patientId: String = ""
    }
}
