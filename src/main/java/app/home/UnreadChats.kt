package app.home

import androidx.lifecycle.LiveData
import app.database.dao.ChatDao
import com.d2d.mobile.database.AppDatabase
import java.util.concurrent.Callable

fun AppDatabase.chatDao(): ChatDao = ChatDao(this)

/** How many stored chat encounters are still unread (the home screen's chat badge); follows the table. */
fun ChatDao.getUnreadChats(): LiveData<Int> =
    database.invalidationTracker.createLiveData(arrayOf("encounters"), false, Callable {
        countRows(database, "SELECT COUNT(*) FROM encounters WHERE isRead = 0")
    })
