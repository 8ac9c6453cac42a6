package app.tasks2

import app.database.dao.SettingsDao
import com.d2d.mobile.database.AppDatabase

/**
 * The provider settings DAO over this database, built the way the generated database builds it
 * (SettingsDao(db): its insert adapter and its delete statement on the same database).
 */
fun AppDatabase.settingsDao(): SettingsDao = SettingsDao(this)
