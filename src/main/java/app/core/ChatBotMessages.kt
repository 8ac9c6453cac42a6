/*
 * Renders a chat bot conversation in Compose. ChatBotScreen stores its view model in the top-level
 * viewModel field and hands off to ChatBotContent. MessageList lays out the actions in a lazy
 * column and passes three view model signals to ScrollToNewest. MessageContent chooses a
 * composable for each action by its chatBotType string, and VitalsResult lists vitals above an
 * action button. Because viewModel is read during composition, it must already be assigned for the
 * signals and read-only checks to take effect; if it is not, those values are null.
 */
package app.core

import android.graphics.Typeface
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.d2d.mobile.model.chatbot.ChatBotVitals
import com.mdstelehealth.provider.R
import app.chatbot3.ChatBotViewModel
import app.chatbot.VitalMeasurementLauncher
import app.chatbot.chatItems
import app.chatbot.ScrollToNewest
import app.chatbot.actions.ActionMessage
import app.chatbot.actions.insetsPadding
import app.chatbot.messages.UnsupportedMessage
import app.chatbot.questionnaire.QuestionnaireMessage
import app.chatbot.resources.ResourcesMessage
import app.chatbot.vitals.VitalItem
import app.core.ChatBotComponents
import app.ui.insets.LocalInsets
import app.recycler.RowSelectionListener
import app.ui.text.StyledText
import app.common.AppUtils

// Screen's view model, shared with the message composables of this file.
var viewModel: ChatBotViewModel? = null
/**
 * Item content comes from chatItems. ScrollToNewest receives the update, restart and submit signal
 * states under the names listState, shouldScroll and headerVisible.
 */
@Composable
fun MessageList(messages: List<ChatBotAction>, scrollState: LazyListState, modifier: Modifier = Modifier) {
    val scope = rememberCoroutineScope()
    // Each signal is observed only when a viewModel is set; with none, the three states passed to
    // ScrollToNewest are null.
    val restartSignal = viewModel?.restartSignal
    val shouldScroll = restartSignal?.let { it.observeAsState() }
    val updateSignal = viewModel?.updateSignal
    val listState = updateSignal?.let { it.observeAsState() }
    val submitSignal = viewModel?.submitSignal
    val headerVisible = submitSignal?.let { it.observeAsState() }
    Box(modifier = modifier) {
        val contentPadding = insetsPaddingValues(
            LocalInsets.current.systemBars(),
            false, false, false, false,
            5.dp, 5.dp
        )
        // Because reverseLayout is false and the arrangement is Bottom, items stack from the
        // bottom when they do not fill the column. The 50.dp bottom padding sits outside the
        // content padding.
        LazyColumn(
            modifier = Modifier.fillMaxSize().insetsPadding().padding(bottom = 50.dp),
            state = scrollState,
            contentPadding = contentPadding,
            reverseLayout = false,
            verticalArrangement = Arrangement.Bottom
        ) {
            chatItems(messages, scrollState, scope)
        }
        ScrollToNewest(messages, scrollState, listState, shouldScroll, headerVisible)
    }
}
/**
 * Reassigns the shared viewModel on each composition before ChatBotContent runs, so the
 * composables below read the instance passed here. The list state is remembered so that scroll
 * position survives recomposition.
 */
@Composable
fun ChatBotScreen(modifier: Modifier = Modifier, viewModel: ChatBotViewModel) {
    val listState = rememberLazyListState()
    app.core.viewModel = viewModel
    Surface(modifier = modifier) {
        ChatBotContent(viewModel, listState)
    }
}
/**
 * Only the last message of a group gets 8.dp of top padding. isFirstInGroup and isLastInGroup are
 * passed on, and weight(1f, fill = true) gives the content all remaining row width.
 */
@Composable
fun MessageRow(onAuthorClick: (String) -> Unit, msg: ChatBotAction,
    isFromUser: Boolean, isFirstInGroup: Boolean, isLastInGroup: Boolean) {
    val spacing = if (isLastInGroup) Modifier.padding(top = 8.dp) else Modifier
    Row(modifier = spacing) {

        val contentModifier = Modifier.padding(
            horizontal = ChatBotComponents.contentPadding
        )
        val weighted = contentModifier.weight(1.0f, true)

        MessageContent(
            msg = msg,
            isFirstInGroup = isFirstInGroup,
            isLastInGroup = isLastInGroup,
            authorClicked = onAuthorClick,
            modifier = weighted
        )

    }

}
/**
 * Any chatBotType not listed here, including null, shows UnsupportedMessage. A 4.dp spacer follows
 * every message.
 */
@Composable
fun MessageContent(msg: ChatBotAction, isFirstInGroup: Boolean, isLastInGroup: Boolean, authorClicked: (String) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        when (msg.chatBotType) {

            "vital_measurement" -> {
                val measurementCallback = VitalMeasurementLauncher(context, msg)
                ActionMessage(msg, measurementCallback, viewModel?.isReadOnly())
            }
            "questionnaire" -> {
                QuestionnaireMessage(msg, RowSelectionListener())
                // An uncompleted questionnaire (completedOn null) is posted to restartSignal each
                // time this branch composes. MessageList observes that signal and forwards it to
                // ScrollToNewest as shouldScroll.
                if (msg.completedOn == null) viewModel?.restartSignal?.postValue(msg)
            }
            "resources" -> ResourcesMessage(msg, RowSelectionListener())
            "vital_measurement_result" -> {
                VitalsResult(msg, RowSelectionListener())
            }
            "inline_message", "resources_outro" -> {
                ActionMessage(msg, RowSelectionListener(), viewModel?.isReadOnly())
            }
            else -> {
                UnsupportedMessage()
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
    }

}
/**
 * Shows a title, then one VitalItem per entry in action.vitals, then a labelled button and a
 * footer. Both vitals and chatBotType are asserted with !!, so a null list or a null type throws
 * NullPointerException.
 */
@Composable
fun VitalsResult(action: ChatBotAction, listener: RowSelectionListener) {
    Column {
        val titleModifier = Modifier.padding(ChatBotComponents.contentPadding)
        StyledText(stringResource(R.string.results), titleModifier,
            colorResource(R.color.colorPrimary),
            17.sp, Typeface.DEFAULT_BOLD)

            for (index in action.vitals?.indices!!) {
                val vitals: ChatBotVitals = action.vitals!![index]
                VitalItem(vitals)
            }
            val context = LocalContext.current
            val chatBotType = action.chatBotType!!
            // The label depends on chatBotType and action.option together.
            val label = AppUtils.getActionLabel(context, chatBotType, action.option)
            val buttonColor = ChatBotComponents.buttonColor()
            val textColor = ChatBotComponents.buttonTextColor()
            // When viewModel is null, isReadOnly yields null and null != true holds, so
            // completedOn alone decides. For example, read-only false with completedOn null gives
            // enabled; any completedOn value disables the button.
            val enabled =
                viewModel?.isReadOnly() != true && action.completedOn == null
            val buttonModifier = Modifier.padding(
                ChatBotComponents.contentPadding,
            )
            // A click reports row index 0 together with this action to the listener.
            ChatBotComponents.ActionButton(
                label,
                buttonColor,
                textColor,
                enabled,
                onClickListener = { listener.onRowSelected(0, action) },
                modifier = buttonModifier
            )
            ChatBotComponents.ActionFooter(action, Modifier)
        }
    }
