/*
 * Reads the newest updated_at of a template table and stores it in the shared ObjectRef:
 * encounter_template for mode 0 and chat_template for any other mode. The lookup runs only when
 * AppFlags.customerCode equals AppUtils.getCustomerCode(). call always returns an empty list, so
 * callers read the outcome from timestamp.element. The query is blocking and uses Room's raw query
 * helpers on the DAO's database.
 */
package app.encounter

import com.d2d.mobile.database.AppDatabase
import java.util.ArrayList
import java.util.concurrent.Callable
import app.database.dao.EncounterTemplateDaoImpl
import app.database.dao.ChatTemplateDaoImpl
import app.common.AppFlags
import app.common.AppUtils
import kotlin.jvm.internal.Ref
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery

class LastUpdatedTimestampQuery(
    val mode: Int,
    val timestamp: Ref.ObjectRef<String>
) : Callable<ArrayList<*>> {
    override fun call(): ArrayList<*> {
        when (mode) {
            0 -> {
                // Nothing is queried unless the customer held is the one stored; otherwise timestamp
                // is left unchanged.
                val isDev = AppFlags.customerCode == AppUtils.getCustomerCode()
                if (isDev) {
                    val encounterTemplate =
                        AppDatabase.getInstance().encounterTemplateDao() as EncounterTemplateDaoImpl
                    // Descending order with LIMIT 1 returns only the top updated_at, and with zero
                    // arguments the acquired query needs no binding.
                    val query = RoomSQLiteQuery.acquire("SELECT updated_at FROM encounter_template ORDER BY updated_at DESC LIMIT 1", 0)
                    var lastUpdated: String? = null

                    encounterTemplate.__db.assertNotSuspendingTransaction()
                    dbQuery(encounterTemplate.__db, query, false).apply {
                        try {
                            if (moveToFirst()) {
                                // An empty table makes moveToFirst false, and a NULL column is
                                // skipped; both leave lastUpdated null.
                                if (!isNull(0)) {
                                    lastUpdated = getString(0)
                                }
                            }
                        } finally {
                            // The cursor is closed and the query released back to Room's pool even
                            // when reading throws.
                            close()
                            query.release()
                        }
                    }

                    // Only a found value overwrites timestamp, so the caller's earlier value
                    // survives any miss.
                    lastUpdated?.let { t ->
                        timestamp.element = t
                    }
                }
            }

            else -> {
                // Same customer check and steps as mode 0, but on chat_template through
                // ChatTemplateDaoImpl's database.
                val isDev = AppFlags.customerCode == AppUtils.getCustomerCode()
                if (isDev) {
                    val chatTemplate =
                        AppDatabase.getInstance().chatTemplateDao() as ChatTemplateDaoImpl
                    val query = RoomSQLiteQuery.acquire("SELECT updated_at FROM chat_template ORDER BY updated_at DESC LIMIT 1", 0)
                    var lastUpdated: String? = null

                    chatTemplate.database.assertNotSuspendingTransaction()
                    dbQuery(chatTemplate.database, query, false).apply {
                        try {
                            if (moveToFirst()) {
                                if (!isNull(0)) {
                                    lastUpdated = getString(0)
                                }
                            }
                        } finally {
                            close()
                            query.release()
                        }
                    }

                    lastUpdated?.let { t ->
                        timestamp.element = t
                    }
                }
            }
        }
        return arrayListOf<Any>()
    }
}
