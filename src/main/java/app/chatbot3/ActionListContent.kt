/*
 * Fills a lazy list with one row per item, then a header item and a footer item, and may schedule
 * a scroll. Kind 0 uses the chat bot variants: ActionItemLambda kind 0 and ActionContent kinds 1
 * and 2. Any other kind uses the Action variants: ActionItemLambda kind 1 and ActionContent kinds
 * 4 and 5. The header and footer states are only handed to their items, never read here.
 */
package app.chatbot3

import android.os.Handler
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.logging.Logger2
import app.chatbot.LayoutAction
import kotlinx.coroutines.CoroutineScope

class ActionListContent(
    private val items: List<Any?>,
    private val listState: LazyListState,
    private val shouldScroll: MutableState<Boolean?>?,
    private val headerVisible: MutableState<*>?,
    private val footerVisible: MutableState<*>?,
    private val scope: CoroutineScope,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {

    override fun invoke(listScope: LazyListScope) {

        when (kind) {
            0 -> {
                // No keys are given, so rows are identified by position. The content type comes
                // from a LayoutAction built over the whole list.
                listScope.items(
                    count = items.size,
                    key = null,
                    contentType = LayoutAction(
                        items,
                        9
                    ),
                    itemContent = composableLambdaInstance(-1091073711, true, ActionItemLambda(items, 0)))

                listScope.item(content = composableLambdaInstance(1941405352, true, ActionContent(headerVisible, 1)))

                listScope.item(content = composableLambdaInstance(1727558111, true, ActionContent(footerVisible, 2)))

                // A scroll is scheduled only when no scroll is running and shouldScroll holds
                // true; a null state, or a null or false value, schedules nothing. The SCROLL flag
                // is cleared first. The ScrollCoroutineTask then runs 100 ms later on a Handler
                // tied to the current thread's Looper.
                if (!listState.isScrollInProgress && shouldScroll?.value == true) {
                    Logger2.setFlag("SCROLL", false)
                    Handler()
                        .postDelayed(
                            ScrollCoroutineTask(
                                scope,
                                listState, 0
                            ), 100L
                        )
                }
            }

            else -> {
                listScope.items(
                    count = items.size,
                    key = null,
                    contentType = LayoutAction(
                        items,
                        10
                    ),
                    itemContent = composableLambdaInstance(-1091073711, true, ActionItemLambda(items, 1))
                )

                listScope.item(content = composableLambdaInstance(1120805317, true, ActionContent(headerVisible, 4)))
                listScope.item(content = composableLambdaInstance(1853219886, true, ActionContent(footerVisible, 5)))

                // This is the same check as in the kind-0 branch, except that the posted task is
                // built with kind 1.
                if (!listState.isScrollInProgress && shouldScroll?.value == true) {
                    Logger2.setFlag("SCROLL", false)
                    Handler()
                        .postDelayed(
                            ScrollCoroutineTask(
                                scope,
                                listState, 1
                            ), 100L
                        )
                }
            }
        }
    }
}
