/*
 * Forwards a chat row click to the owning adapter's ChatActionListener, read at click time: kind 0
 * sends action 1 with the message view's Int tag, other kinds send action 2 with the name view's
 * String tag, and with no listener nothing happens.
 */
package app.callbacks2

import android.view.View
import app.databinding.ChatItemBinding
import app.melvotra.ChatActionListener

class ChatRowClickListener(private val kind: Int, private val owner: OtherChatsAdapter, private val rowBinding: ChatItemBinding) :
    View.OnClickListener {
    /** The adapter's order: owner, row, kind (0 the message, 1 the name). */
    constructor(owner: OtherChatsAdapter, rowBinding: ChatItemBinding, kind: Int) : this(kind, owner, rowBinding)

    override fun onClick(view: View) {
        val listener: ChatActionListener? = owner.listener
        when (kind) {
            0 -> {
                if (listener != null) {
                    // A null or non-Int tag makes this cast throw.
                    listener.onChatAction(1, rowBinding.messageText.tag as Int)
                }
            }
            else -> {
                if (listener != null) {
                    listener.onChatAction(2, rowBinding.nameText.tag as String)
                }
            }
        }
    }
}
