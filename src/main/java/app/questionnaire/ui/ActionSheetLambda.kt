/*
 * Keeps the arguments of one ActionSheet call so that the call can be made later as a function of
 * a Composer and an int.
 */
package app.questionnaire.ui

import app.questions.ChatViewModel
import app.util.ActionSheet
import items.RowDisplayItem
import kotlin.jvm.internal.Lambda
import runtime.Composer

class ActionSheetLambda(val title: String, val item: ChatViewModel,
        val leadingContent: RowDisplayItem, val trailingContent: RowDisplayItem, val enabled: Boolean, val selected: Boolean,
        val flags: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
   override operator fun invoke(composer: Composer?, changed: Int) {
      // The changed argument is ignored. The stored flags are passed on with their lowest bit set.
      ActionSheet(this.title, this.item, this.leadingContent, this.trailingContent, this.enabled, this.selected, composer, kotlin.jvm.internal.j_2.H(this.flags or 1))
   }
}
