package app.chat

import com.d2d.mobile.database.AppDatabase

/**
 * Where the screens get the app's shared objects: the one encrypted Room database.
 */
object Injector {
    val appDatabase: AppDatabase
        get() = AppDatabase.getInstance()
}
