package app.database.dao

import androidx.room.RoomDatabase

/*
 * The names DatabaseUpserts reads on the DAOs, mapped onto the fields the DAO classes have.
 */

/** The unit-measurement DAO, which DatabaseUpserts.upsertUnitMeasurement writes through. */
typealias PreferenceStore = UnitMeasurementDao

/** The dashboard DAO behind VisitSuggestionQueries (AppDatabase.visitSuggestionQueries()). */
typealias VisitSuggestionQueriesImpl = DashboardDaoImpl

val RoomEncounterDao.database: RoomDatabase
    get() = __db

/** Inserts the room-to-encounter links (table room_encounter_reference). */
val RoomEncounterDao.roomEncounterReferenceAdapter
    get() = encounterReferenceInsertAdapter

/** Inserts the room-to-member links (table room_member_reference). */
val RoomEncounterDao.roomMemberReferenceAdapter
    get() = memberReferenceInsertAdapter

val RoomEncounterDao.waitingRoomAppointmentInsertAdapter
    get() = appointmentInsertAdapter

val RoomEncounterDao.waitingRoomAppointmentUpdateAdapter
    get() = appointmentUpdateAdapter

val RoomEncounterDao.waitingRoomAppointmentReferenceAdapter
    get() = appointmentReferenceInsertAdapter

val RoomEncounterDao.waitingRoomProviderInsertAdapter
    get() = providerInsertAdapter

val RoomEncounterDao.waitingRoomProviderUpdateAdapter
    get() = providerUpdateAdapter

val RoomEncounterDao.waitingRoomProviderReferenceAdapter
    get() = providerReferenceInsertAdapter

/** The consent insert (INSERT OR IGNORE, so an existing row returns -1). Database shape only. */
val ConsentStore.method: EntityInsertAdapter
    get() = insertionAdapter as EntityInsertAdapter

/** The consent update that follows an ignored insert. Database shape only. */
val ConsentStore.pasteAction: MultiEntityDeleteUpdateAdapter
    get() = updateAdapter as MultiEntityDeleteUpdateAdapter

val UnitMeasurementDao.insertAdapter: MultiEntityInsertionAdapter
    get() = insertionAdapter

val DashboardDaoImpl.insertAdapter: EntityInsertAdapter
    get() = insertionAdapter

val SecuritySettingsDaoImpl.insertAdapter: MultiEntityInsertionAdapter
    get() = insertionAdapter

/** The sound insert of the database shape. */
val SoundDao.dispatcher: MultiEntityInsertionAdapter
    get() = insertionAdapter as MultiEntityInsertionAdapter

/** The sound update of the database shape. */
val SoundDao.observer: MultiEntityWriteAdapter
    get() = updateAdapter as MultiEntityWriteAdapter
