package app.chatbot.questionnaire

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chatbot.actions.MessageBubble
import app.chatbot4.ChatBotActionContent2
import app.core.ChatBotComponents
import app.chatbot4.QuestionnaireRequest
import app.core.isReadOnly
import app.recycler.RowSelectionListener
import com.d2d.mobile.model.chatbot.ChatBotAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A questionnaire step: the question, then one button per answer. Choosing an answer records it
 * on the action (its selectedOption: the question, its group, the answer, its weight and the time)
 * and hands the action to [listener] with the answer's position. Answers are open only while the
 * question is unanswered and the screen is not locked.
 */
@Composable
fun QuestionnaireMessage(action: ChatBotAction, listener: RowSelectionListener) {
    val questionnaire = action.questionnaire
    val open = action.completedOn == null && app.core.viewModel?.isReadOnly() != true
    Column {
        MessageBubble(action.message)
        // The question (the questionnaire's title), in bold.
        ChatBotActionContent2(0, action)
        val answers = questionnaire?.children.orEmpty()
        answers.forEachIndexed { index, answer ->
            ChatBotComponents.ActionButton(
                answer.title ?: "",
                ChatBotComponents.buttonColor(),
                ChatBotComponents.buttonTextColor(),
                open,
                onClickListener = {
                    action.selectedOption = QuestionnaireRequest(
                        questionnaire?.id, questionnaire?.mvisitMasterId, answer.id, null, null, null,
                        answerTime(), answer.weight, null
                    )
                    listener.onRowSelected(index, action)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ChatBotComponents.contentPadding, vertical = 4.dp)
            )
        }
        ChatBotComponents.ActionFooter(action, Modifier)
    }
}

/** Now, as the server's timestamps are written (UTC). */
private fun answerTime(): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date())
}
