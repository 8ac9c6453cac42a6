/*
 * Shows a chat as a scrolling column of questionnaire messages built with Jetpack Compose.
 * ChatScreen stores its view model in the object's shared field and passes the observed message
 * list down to MessageList, which lays out one AuthorMessage and then one MessageItem per message.
 * MessageList reads three LiveData actions from that shared field to set each item's first and
 * last flags. MessageItem posts unanswered questionnaires back to one of those actions. ChatScreen
 * has to run before the other composables, or the field is still null.
 */
package app.util

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.d2d.mobile.model.questionnaire.Action
import app.questions.ChatViewModel
import app.questionnaire.QuestionnaireContent
import app.components.MessagePlaceholder
import app.insets.LocalInsets
import app.insets.rememberInsetsPadding
import app.theme.Dimens
import kotlinx.coroutines.launch

object ChatScreens {

    /**
     * Shared by every caller of this object and replaced on each ChatScreen composition. While it
     * is null, all three observed states below are null, so each item gets isFirstMessageByAuthor
     * false and isLastMessageByAuthor true.
     */
    private var viewModel: ChatViewModel? = null

    @Composable
    fun MessageList(messages: List<Action>, scrollState: LazyListState, modifier: Modifier = Modifier) {
        val scope = rememberCoroutineScope()
        // observeAsState subscribes for this composition, so a new value of any of these actions
        // recomposes the list and recomputes every item's flags.
        val openAction = viewModel?.openAction?.observeAsState()
        val closeAction = viewModel?.closeAction?.observeAsState()
        val dismissAction = viewModel?.dismissAction?.observeAsState()

        Box(modifier = modifier) {
            val contentPadding = rememberInsetsPadding(
                LocalInsets.current.bars, false, false, false, false, 5.dp, 5.dp
            )
            // With reverseLayout false and Arrangement.Bottom, a list shorter than the viewport
            // sits against the bottom. The extra 50.dp bottom padding keeps the last item clear of
            // that edge.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .listPadding()
                    .padding(bottom = 50.dp),
                state = scrollState,
                contentPadding = contentPadding,
                reverseLayout = false,
                verticalArrangement = Arrangement.Bottom
            ) {
                // The index is captured so that tapping an author scrolls to that same item. The
                // String passed to onAuthorClick is ignored.
                itemsIndexed(messages) { index, msg ->
                    AuthorMessage(
                        onAuthorClick = { scope.launch { scrollState.animateScrollToItem(index) } },
                        msg = msg,
                        isUserMe = false,
                        isFirstMessageByAuthor = openAction?.value == msg && closeAction?.value != msg,
                        isLastMessageByAuthor = dismissAction?.value == null
                    )
                }
            }
        }
    }

    @Composable
    fun AuthorMessage(
        onAuthorClick: (String) -> Unit,
        msg: Action,
        isUserMe: Boolean,
        isFirstMessageByAuthor: Boolean,
        isLastMessageByAuthor: Boolean
    ) {
        // An 8.dp top gap is added before an item whose isLastMessageByAuthor flag is set, and not
        // otherwise.
        val spaceBetweenAuthors = if (isLastMessageByAuthor) Modifier.padding(top = 8.dp) else Modifier
        Row(modifier = spaceBetweenAuthors) {
            // The first flag is passed on as randomUserId and the last flag as showDetail.
            // weight(1f) lets the item take the row's remaining width.
            MessageItem(
                msg = msg,
                randomUserId = isFirstMessageByAuthor,
                showDetail = isLastMessageByAuthor,
                authorClicked = onAuthorClick,
                modifier = Modifier
                    .padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding)
                    .weight(1f)
            )
        }
    }

    @Composable
    fun ChatScreen(modifier: Modifier = Modifier, viewModel: ChatViewModel) {
        val scrollState = rememberLazyListState()
        ChatScreens.viewModel = viewModel

        Surface(modifier = modifier) {
            // Starts as an empty list, so nothing is drawn until the LiveData delivers its first
            // value.
            val messages by viewModel.messages.observeAsState(emptyList())
            MessageList(messages = messages, scrollState = scrollState)
        }
    }

    @Composable
    fun MessageItem(
        msg: Action,
        randomUserId: Boolean,
        showDetail: Boolean,
        authorClicked: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        val context: Context = LocalContext.current

        Column(modifier = modifier) {
            // Only actions whose type is exactly "questionnaire" render content. Every other type
            // gets a placeholder.
            if (msg.type == "questionnaire") {
                QuestionnaireContent(msg) {}
                // Unanswered questionnaires are reported to the view model
                if (msg.completedOn == null)
                    // postValue hands the value to the main thread later, so the flags change on a
                    // following recomposition. When several are posted before delivery, only the
                    // last one survives.
                    viewModel?.openAction?.postValue(msg)
            } else {
                MessagePlaceholder()
            }

            Spacer(Modifier.height(4.dp))
        }
    }
}
