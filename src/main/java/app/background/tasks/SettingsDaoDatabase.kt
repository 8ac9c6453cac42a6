package app.background.tasks

import app.database.dao.SettingsDao

/*
 * The settings DAO's database under the name the settings list load (MultiTaskCallable 6) reads it
 * by: SettingsDao(RoomDatabase) keeps the database in its `context` field. Once SettingsDao declares
 * a `database` member, that member is used instead.
 */
internal val SettingsDao.database: Any?
    get() = context
