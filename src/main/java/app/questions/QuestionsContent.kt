package app.questions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import app.common.AppUtils
import app.socket.AppConstants
import com.d2d.mobile.model.questionnaire.Action
import com.d2d.mobile.screens.questions.QuestionsAnswerActivity

/**
 * The questionnaire chat screen: a title bar with the questionnaire's name and a close action
 * (the screen ignores the back key, so this is the way out), a loading line while the run starts,
 * and the actions of the run, newest last; the list follows the rows that change.
 */
@Composable
fun QuestionsContent(activity: QuestionsAnswerActivity) {
    val viewModel = activity.viewModel ?: return
    val loading = remember { mutableStateOf(viewModel.loading.value ?: false) }
    DisposableEffect(viewModel) {
        val observer = Observer<Boolean> { loading.value = it ?: false }
        viewModel.loading.observeForever(observer)
        onDispose { viewModel.loading.removeObserver(observer) }
    }
    val actions = viewModel.actionList
    val listState = rememberLazyListState()
    LaunchedEffect(viewModel.refreshIndex.intValue, actions.size) {
        if (actions.isNotEmpty()) listState.animateScrollToItem(actions.size - 1)
    }
    Column(Modifier.fillMaxSize().background(Color.White).systemBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            BasicText(
                activity.questionName,
                Modifier.weight(1f),
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
            )
            BasicText(
                AppUtils.getLabel(activity, "close"),
                Modifier.clickable { activity.goBack() }.padding(8.dp),
                style = TextStyle(fontSize = 16.sp, color = Color(0xFF1565C0))
            )
        }
        if (loading.value) {
            BasicText(AppUtils.getLabel(activity, "loading"), Modifier.padding(horizontal = 16.dp))
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState) {
            items(actions.size) { index -> ActionRow(actions[index], index == actions.size - 1) }
        }
    }
}

/**
 * One action: the question's title (or the action type), the chosen option and when it was done; the open
 * question (the last, not done) lists its answers (its children), and a tap sends the chosen one over the
 * socket (questionnaire-run: the question's id, the answer's id as answerCode), whose ack brings the next
 * question or the end (QuestionsChatHandler).
 */
@Composable
private fun ActionRow(action: Action, open: Boolean) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        BasicText(action.questionnaire?.title ?: action.type ?: "", style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium))
        action.option?.title?.takeIf { it.isNotEmpty() }?.let {
            BasicText(it, Modifier.padding(top = 4.dp), style = TextStyle(fontSize = 15.sp, color = Color(0xFF2E7D32)))
        }
        if (open && action.completedOn == null) action.questionnaire?.children?.forEach { answer ->
            BasicText(answer.title ?: "", Modifier.clickable {
                AppConstants.chatSocketManager.startQuestionnaire(action.questionnaire.id.toString(), answer.id ?: 0, false)
            }.padding(vertical = 6.dp), style = TextStyle(fontSize = 15.sp, color = Color(0xFF1565C0)))
        }
        action.completedOn?.let {
            BasicText(it, Modifier.padding(top = 2.dp), style = TextStyle(fontSize = 12.sp, color = Color.Gray))
        }
    }
}
