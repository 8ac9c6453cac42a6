package app.melvotra

import app.database.dao.ConsentStore
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.database.AppDatabase_Impl

/*
 * DAOs Room's generated database (AppDatabase_Impl, the class AppDatabase.getInstance() builds)
 * has and AppDatabase does not declare yet; once AppDatabase declares them, its members are used
 * instead of these.
 */

/** The stored consent forms. */
internal fun AppDatabase.consentStore(): ConsentStore = (this as AppDatabase_Impl).consentStore()
