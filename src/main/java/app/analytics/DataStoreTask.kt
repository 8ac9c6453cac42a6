/*
 * Runs one database write as a Runnable, and kind chooses the job: 1 marks chat messages as read
 * by the current user, 2 replaces the population table, 0 inserts providers in one transaction,
 * and any other value replaces the stored consent forms. Every job gets the database through
 * ChatSocketManager.getAppDatabase(). Jobs 1 and 2 and the consent job catch and report their own
 * exceptions, while job 0 lets them propagate out of run.
 */
package app.analytics

import com.d2d.mobile.model.chat.ChatMessage
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import com.d2d.mobile.model.consent.ConsentItem
import app.logging.Logger2
import app.logging.ErrorLogger
import app.chat.ChatSocketManager
import app.common.AppFlags
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlin.collections.ArrayList

class DataStoreTask(private val kind: Int, private val items: List<Any?>) : Runnable {
    /** The same job with the list first, as the sign-up and chat callers write it. */
    constructor(items: List<Any?>, kind: Int) : this(kind, items)

    override fun run() {
        when (kind) {
            1 -> {
                try {
                    val list = ArrayList<ChatMessage>()
                    val currentUserId: String = AppFlags.userId
                    // Every item must be a ChatMessageWithUsers; any other element throws
                    // ClassCastException, which the catch below reports, so updateAll is not
                    // reached.
                    for (messageWithUsers in items) {
                        messageWithUsers as ChatMessageWithUsers
                        if (messageWithUsers.chatMessage != null) {
                            val chatMessage = messageWithUsers.chatMessage
                            if (chatMessage?.readBy != null) {
                                val readBy = messageWithUsers.chatMessage!!.readBy
                                // The user is added only where missing: readBy ["a"] with current
                                // user "b" becomes ["a","b"] in place, is flagged isReadNotSynced
                                // and queued, and a message already holding "b" is left out.
                                if (readBy?.contains(currentUserId) != true) {
                                    (messageWithUsers.chatMessage!!.readBy as ArrayList<String?>).add(
                                        currentUserId
                                    )
                                    messageWithUsers.chatMessage!!.isReadNotSynced = true
                                    list.add(messageWithUsers.chatMessage!!)
                                }
                            }
                        }
                    }
                    if (list.isNotEmpty()) {
                        ChatSocketManager.getAppDatabase().chatDao().updateAll(list)
                    }
                } catch (e: java.lang.Exception) {
                    e.message?.let {
                        Sentry.captureMessage("updateChatMessagesModel : $it", SentryLevel.ERROR)
                    }
                    e.printStackTrace()
                }
            }
            2 /* "population table" */ -> {
                try {
                    val appDb = ChatSocketManager.getAppDatabase()
                    // The table is cleared first, so an empty items list leaves it empty.
                    appDb.populationDao().deleteAll()
                    if (items.isNotEmpty()) {
                        appDb.populationDao().insertAll(items)
                    }
                } catch (e: Exception) {
                    ErrorLogger.report(e, "storePopulationData error: ", e, "PatientListViewModel")
                }
            }
            0 -> {
                val appDb = ChatSocketManager.getAppDatabase()
                val dao = appDb.providerDao()
                // Unless setTransactionSuccessful is reached, endTransaction in the finally rolls
                // back, so a failing insertAll leaves no provider rows written.
                appDb.beginTransaction()
                try {
                    dao.insertAll(items)
                    appDb.setTransactionSuccessful()
                } finally {
                    appDb.endTransaction()
                }
            }
            else -> {
                try {
                    // The table is cleared before saving, so if one save throws, the items saved
                    // before it stay and the rest are skipped.
                    ChatSocketManager.getAppDatabase().consentStore().deleteAll()
                    for (consentItem in items) {
                        ChatSocketManager.getAppDatabase().consentStore().saveItem(consentItem as ConsentItem)
                    }
                } catch (e: Exception) {
                    Logger2.logError("storeConsentForms error: ", e, "SignupViewModel")
                }
            }
        }
    }
}
