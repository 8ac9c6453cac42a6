/*
 * Renders one of four questionnaire views chosen by kind: QuestionnaireContent for 0, the
 * questionnaire's children for 1, a Scaffold for 2 and QuestionRow for any other value. Kind 2
 * places a new kind-1 instance, built from the same fields, inside its Scaffold.
 */
package app.questionnaire.ui

import com.d2d.mobile.model.chatbot.Questionnaire
import com.d2d.mobile.model.questionnaire.Action
import content.QuestionnaireContent
import items.RowDisplayItem
import kotlin.jvm.internal.Lambda
import rows.QuestionRow
import runtime.Composer
import runtime.ComposerImpl
import ui.Modifier
import widgets.Scaffold

// kind selects which content this lambda renders.
class QuestionnaireLambda(val action: Action, val state: RowDisplayItem,
        val index: Int, val kind: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
   override operator fun invoke(composer: Composer?, changed: Int) {
      when (kind) {
         0 -> QuestionnaireContent(this.action, this.state, composer, kotlin.jvm.internal.j_2.H(this.index or 1))
         1 -> {
            // Nothing changed: skip the group if the composer allows it.
            if ((changed and 0xb) == 2) {
               val impl = composer as ComposerImpl
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd()
                  return
               }
            }
            if (this.action.getQuestionnaire() != null) {
               // The !! throws if the questionnaire has no children list.
               val children: List<Questionnaire> = this.action.getQuestionnaire().getChildren()!!
               // Keeps bits 4 to 6 of index and adds bit 3. For example, index 0x35 gives 0x30 or
               // 8, which is 0x38.
               kotlin.jvm.internal.j_2.d(children, this.state, composer, (this.index and 0x70) or 8)
            }
         }
         2 -> {
            if ((changed and 0xb) == 2) {
               val impl = composer as ComposerImpl
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd()
                  return
               }
            }
            Scaffold(androidx.compose.foundation.layout.a_2.p(Modifier.Companion, QuestionnaireDefaults.contentLayout), null, null, 0.0f, null, 0.0f, null,
                  kotlin.jvm.internal.j_2.l(composer, -972469764, QuestionnaireLambda(this.action, this.state, this.index, 1)), composer, 12582918, 126)
         }
         else -> QuestionRow(this.action, this.state, composer, kotlin.jvm.internal.j_2.H(this.index or 1))
      }
   }
}
