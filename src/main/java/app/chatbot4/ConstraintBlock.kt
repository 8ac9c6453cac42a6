package app.chatbot4

import app.core.ob_2
import layout.constraint.d_2
import layout.constraint.e_2

/**
 * Places a reference below [chatBotResponseOpts]. Variants 0, 2 and 5 to 10 align its start
 * with that reference; all other variants align its end with the parent's end.
 */
class ConstraintBlock(private val chatBotResponseOpts: e_2, addChatBotOfflineOption: Int) :
  (d_2) -> Unit {
  private val chatBotResponse: Int = addChatBotOfflineOption

  /**
   * Both branches set the same first anchor to the reference's edge, and only the horizontal
   * anchor depends on the variant.
   */
  fun applyConstraints(constraintBuilder: d_2) {
    when (chatBotResponse) {

      0, 2, 5, 6, 7, 8, 9, 10 -> {
        ob_2.a(constraintBuilder.e, chatBotResponseOpts.e)
        ob_2.b(constraintBuilder.d, chatBotResponseOpts.b)
      }

      else -> {
        ob_2.a(constraintBuilder.e, chatBotResponseOpts.e)
        // The second anchor here follows the parent, not the reference, so the reference position
        // does not decide it.
        ob_2.b(constraintBuilder.f, constraintBuilder.c.d)
      }
    }
  }

  override fun invoke(p1: d_2) = applyConstraints(p1)
}
