/*
 * Lays out a chatbot options card, an action button below it and, when hasImageBtn is set, an
 * image button below that. Each of the three is tied to its own reference from scope.c(). The card
 * is anchored with ChainAnchorConstraint. The two buttons use ConstraintBlock instances that are
 * stored through composerImpl and rebuilt only when the reference they follow changes.
 */
package app.chatbot4

import chatbotui.ChatBotCardContent
import com.d2d.mobile.model.chatbot.ChatBotAction
import app.recycler.RowSelectionListener

class ChatBotOptionsContent(
  private val scope: v3.m_2,
  constraint: () -> Unit,
  private val message: ChatBotAction,
  private val chatBotType: n1.j_2,
  private val hasImageBtn: Boolean,
  private val isEnable: Boolean?,
  private val selectionListener: RowSelectionListener
) : (n1.j_2, Int) -> Unit {

  override fun invoke(composer: n1.j_2, key: Int) {
    // With key = 2, (2 and 0xb) xor 2 is 0, so when B() is also true only V() runs and nothing is
    // laid out; key = 3 gives 1 and always lays out.
    if (((key and 0xb) xor 2) == 0 && (composer as n1.z_2).B()) {
      (composer as n1.z_2).V()
    } else {
      scope.d()
      val refs = scope.c()
      val optionsNodeId = refs.e()
      val actionBtnNodeId = refs.k()
      val imageBtnNodeId = refs.l()
      val modifier = z1.j_2.c
      val cardModifier = v3.m_2.a(modifier, optionsNodeId, ChainAnchorConstraint)
      val padding = smallPadding
      // smallPadding fills three padding slots, and the third slot gets 52f.
      val paddedModifier =
        androidx.compose.foundation.layout.a_2.s(cardModifier, padding, padding, 52f, padding)
      val color = getBackHomeColor(composer)
      val shape = optionCardShape
      ak.p9_2.k(
        paddedModifier, shape, color, 0L, null, 0.0f,
        kotlin.jvm.internal.j_2.l(
          composer, 1946437480,
          ChatBotCardContent(1, message, isEnable, selectionListener)
        ),
        composer, 1572912, 56
      )

      // The constraint block is remembered per reference and rebuilt only when the reference changes.
      val composerImpl = composer as n1.z_2
      composerImpl.b0(1157296644)
      val optionsChanged = composerImpl.f(optionsNodeId)
      var actionBtnConstraint = composerImpl.E()
      val empty = gj.k_2.g
      // Variant 0 places the action button below the card with its start aligned to the card.
      if (optionsChanged || actionBtnConstraint == empty) {
        actionBtnConstraint = ConstraintBlock(optionsNodeId, 0)
        composerImpl.n0(actionBtnConstraint)
      }
      composerImpl.t(false)
      ChatBotActionButton(
        message,
        v3.m_2.a(modifier, actionBtnNodeId, actionBtnConstraint as (v3.d_2) -> Unit),
        composer,
        8
      )

      val outer = chatBotType as n1.z_2
      // This group is opened and closed whether or not hasImageBtn is set, so b0 and t(false) stay
      // paired.
      outer.b0(-947867184)
      if (hasImageBtn) {
        composerImpl.b0(1157296644)
        val actionBtnChanged = composerImpl.f(actionBtnNodeId)
        var imageBtnConstraint = composerImpl.E()
        if (actionBtnChanged || imageBtnConstraint == empty) {
          // Variant 1 places the image button below the action button, aligned to the parent's
          // end.
          imageBtnConstraint = ConstraintBlock(actionBtnNodeId, 1)
          composerImpl.n0(imageBtnConstraint)
        }
        composerImpl.t(false)
        com.bumptech.glide.d_2.a(
          message,
          v3.m_2.a(modifier, imageBtnNodeId, imageBtnConstraint as (v3.d_2) -> Unit),
          null,
          composer,
          392
        )
      }
      outer.t(false)
    }
  }
}
