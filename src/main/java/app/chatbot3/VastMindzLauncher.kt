/*
 * On any row selection, opens an activity looked up by class name, ignoring the row index and
 * data. It passes the stored action, plus ChatBotActivity's patient id when that id is non-empty.
 */
package app.chatbot3

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.d2d.mobile.screens.chatbot.ChatBotActivity
import app.recycler.RowSelectionListener

class VastMindzLauncher(
    private val context: Context,
    private val action: ChatBotAction,
) : RowSelectionListener {
    override fun onRowSelected(i: Int, data: Any) {
        // Class.forName throws ClassNotFoundException when the named class is absent.
        val intent = Intent(
            context,
            Class.forName("com.d2d.mobile.vastmindz.VastMindzActivity")
        )

        intent.putExtra("fromChatBot", true)
        intent.putExtra("chatBotAction", action)
        if (!ChatBotActivity.patientId.isNullOrEmpty())
            intent.putExtra("patient_id", ChatBotActivity.patientId)

        (context as Activity).startActivityForResult(intent, 902)
    }
}
