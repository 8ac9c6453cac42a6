package app.melvotra

import app.database.dao.ConsentStore
import app.database.dao.JalbevanFoodDao
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.database.AppDatabase_Impl

/*
 * DAOs Room's generated database (AppDatabase_Impl, the class AppDatabase.getInstance() builds)
 * has and AppDatabase does not declare yet; once AppDatabase declares them, its members are used
 * instead of these.
 */

/** The stored consent forms. */
internal fun AppDatabase.consentStore(): ConsentStore = (this as AppDatabase_Impl).consentStore()

/** The food diary entries of the food SDK screens. */
internal fun AppDatabase.jalbevanFoodDao(): JalbevanFoodDao = (this as AppDatabase_Impl).jalbevanFoodDao()
