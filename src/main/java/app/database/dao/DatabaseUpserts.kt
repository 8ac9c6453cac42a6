/*
 * Writes app entities into Room tables with an insert-then-update pattern and builds one
 * observable query for active rooms. Most upsert methods run the insert adapter in a short
 * transaction, read the returned row id, and only when that id is -1 open a second transaction for
 * the matching update adapter. The insert and the update therefore commit separately, except in
 * upsertConsent, which nests both inside one outer transaction. The encounter, member,
 * waiting-room appointment and waiting-room provider methods then write a reference row that links
 * the item to a room id. Every method is @JvmStatic so Java callers can reach it without going
 * through the object instance.
 */
package app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import chat.ReceiptDeliveryItem
import com.d2d.mobile.database.table.SoundItem
import com.d2d.mobile.model.DashboardDataModel
import com.d2d.mobile.model.DashboardDataModelUpdate
import com.d2d.mobile.model.NotificationSettings
import com.d2d.mobile.model.SecuritySettings
import com.d2d.mobile.model.consent.ConsentItem
import com.d2d.mobile.model.ecg.Analysis
import com.d2d.mobile.model.ecg.Record
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.encounter.MembersItem
import com.d2d.mobile.model.encounter.RoomEncounterReference
import com.d2d.mobile.model.encounter.RoomMemberReference
import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem
import com.d2d.mobile.model.encounter.WaitingRoomAppointmentReference
import com.d2d.mobile.model.encounter.WaitingRoomProviderItem
import com.d2d.mobile.model.encounter.WaitingRoomProviderReference
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem
import receipt.upsertChatReceiptItem

// Insert-or-update helpers: an insert that returns -1 (row not inserted) falls back to an update.
object DatabaseUpserts {
    /**
     * Builds a LiveData over active, non-chatbot rooms; the table list passed to the invalidation
     * tracker decides which table changes make it emit again.
     */
    @JvmStatic
    fun getActiveRooms(dao: RoomEncounterDao): LiveData<Any?> {
        // The 2 is the number of bind slots; SQLite bind indexes start at 1, which is why
        // _argIndex begins at 1.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM room WHERE isActive like ? AND roomType NOT LIKE ?", 2)
        var _argIndex: Int = 1
        // Binding 1 against LIKE compares as text "1", so this matches rows whose isActive column
        // is stored as 1.
        _statement.bindLong(_argIndex, 1)
        _argIndex = 2
        _statement.bindString(_argIndex, "chatbot")
        // Besides room, the list includes the member, encounter and waiting-room tables and their
        // reference tables, so a write to any of them re-runs the loader, not just a write to
        // room. RoomEncounterLoader is the compute callable Room runs on each refresh.
        return dao.database.invalidationTracker.createLiveData(arrayOf("room_member_reference","members","room_encounter_reference","encounters","waitingRoomProviderReference","waitingRoomProvider","waitingRoomAppointmentReference","waitingRoomAppointment","room"),
            RoomEncounterLoader(dao,_statement,1))
    }

    /**
     * Wraps insertOrUpdateConsent in an outer transaction. Room transactions nest on the same
     * connection, so the inner insert and update commit together only when this outer transaction
     * ends successfully. If either step throws, both roll back.
     */
    @JvmStatic
    fun upsertConsent(store: ConsentStore, entity: ConsentItem) {
        // The cast throws ClassCastException if store.database is not a RoomDatabase.
        val database = store.database as RoomDatabase
        database.beginTransaction()
        try {
            insertOrUpdateConsent(store,entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Inserts first; a returned id such as 7 means a new row and the method stops there, while -1
     * leads to the update below.
     */
    @JvmStatic
    fun upsertAnalysis(ecgDao: EcgDaoImpl, analysis: Analysis) {
        ecgDao.database.assertNotSuspendingTransaction()
        ecgDao.database.beginTransaction()
        // The initial -1 only satisfies definite assignment; if insertAndReturnId throws, the
        // exception leaves the method before the check.
        var generatedId: Long = -1
        try {
            generatedId = ecgDao.analysisInsertAdapter.insertAndReturnId(analysis)
            ecgDao.database.setTransactionSuccessful()
        } finally {
            ecgDao.database.endTransaction()
        }
        // The insert transaction has already ended here, so the update is its own unit; if it
        // fails, nothing from the insert step is undone.
        if (generatedId == -1L) {
            ecgDao.database.assertNotSuspendingTransaction()
            ecgDao.database.beginTransaction()
            try {
                ecgDao.analysisUpdateAdapter.handle(analysis)
                ecgDao.database.setTransactionSuccessful()
            } finally {
                ecgDao.database.endTransaction()
            }
        }
    }

    /**
     * Same flow as upsertAnalysis, with store.method as the insert adapter and store.pasteAction
     * as the update adapter. When called from upsertConsent, these transactions nest inside the
     * caller's.
     */
    @JvmStatic
    fun insertOrUpdateConsent(store: ConsentStore, entity: ConsentItem) {
        val database = store.database as RoomDatabase
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        var generatedId: Long = -1
        try {
            generatedId = store.method.insertAndReturnId(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        if (generatedId == -1L) {
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                store.pasteAction.handle(entity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * The encounter row is written through dao.insertEncounter before the link row that points at
     * item.id. The result of the link insert is not checked, so what happens on a duplicate link
     * depends on the adapter's conflict strategy.
     */
    @JvmStatic
    fun upsertRoomEncounter(dao: RoomEncounterDao, id: String, item: EncountersItem) {
        dao.insertEncounter(item)
        val reference = RoomEncounterReference(id,item.id)
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            dao.roomEncounterReferenceAdapter.insert(reference)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }

    /**
     * Same insert-then-update flow for a unit measurement, using the preference store's two
     * adapters.
     */
    @JvmStatic
    fun upsertUnitMeasurement(prefStore: PreferenceStore, item: UnitMeasurementItem){

        prefStore.database.assertNotSuspendingTransaction()
        prefStore.database.beginTransaction()
        var generatedId: Long = -1
        try {
            generatedId = prefStore.insertAdapter.insertAndReturnId(item)
            prefStore.database.setTransactionSuccessful()
        } finally {
            prefStore.database.endTransaction()
        }
        if(generatedId==-1L){
            prefStore.database.assertNotSuspendingTransaction()
            prefStore.database.beginTransaction()
            try{
                prefStore.updateAdapter.handle(item)
                prefStore.database.setTransactionSuccessful()
            }finally {
                prefStore.database.endTransaction()
            }
        }
    }

    /**
     * Links the room to entity.userId rather than to a separate member id. The row id returned by
     * insertAndReturnId is discarded.
     */
    @JvmStatic
    fun upsertRoomMember(dao: RoomEncounterDao, id: String, entity: MembersItem) {
        dao.insertMember(entity)
        val reference = RoomMemberReference(id,entity.userId)
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            dao.roomMemberReferenceAdapter.insertAndReturnId(reference)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }

    /**
     * Unlike the other methods, the insert goes through dao.insertAndReturnId and is not wrapped
     * in a transaction here; only the fallback update is.
     */
    @JvmStatic
    fun upsertNotificationSettings(dao: NotificationSettingsDao, notificationSettings: NotificationSettings) {
        val generatedId = dao.insertAndReturnId(notificationSettings)
        if (generatedId == -1L) {
            dao.database.assertNotSuspendingTransaction()
            dao.database.beginTransaction()
            try {
                dao.updateAdapter.handle(notificationSettings)
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        }
    }

    /**
     * The cast throws ClassCastException for any VisitSuggestionQueries that is not
     * VisitSuggestionQueriesImpl.
     */
    @JvmStatic
    fun upsertDashboardDataModel(queries: VisitSuggestionQueries,model: DashboardDataModel) {
        val impl = queries as VisitSuggestionQueriesImpl
        impl.database.assertNotSuspendingTransaction()
        impl.database.beginTransaction()
        var generatedId: Long = -1
        try {
            generatedId = impl.insertAdapter.insertAndReturnId(model)
            impl.database.setTransactionSuccessful()
        } finally {
            impl.database.endTransaction()
        }
        if (generatedId == -1L) {
            // The update adapter takes a DashboardDataModelUpdate built from 14 fields of the
            // model, not the model itself. A field of DashboardDataModel that is absent from this
            // list is not passed to the update.
            val _object = DashboardDataModelUpdate(
                    model.color,
                    model.image_name,
                    model.last_updated,
                    model.title,
                    model.type,
                    model.unit,
                    model.value1,
                    model.value2,
                    model.order,
                    model.progress,
                    model.deviceConnectionStatus,
                    model.dataSource,
                    model.vitalSubType,
                    model.patientUnit)
            impl.database.assertNotSuspendingTransaction()
            impl.database.beginTransaction()
            try {
                impl.updateAdapter.handle(_object)
                impl.database.setTransactionSuccessful()
            } finally {
                impl.database.endTransaction()
            }
        }
    }

    /**
     * Same flow as upsertAnalysis, with the record adapters of the same EcgDaoImpl.
     */
    @JvmStatic
    fun upsertEcgRecord(ecgDao: EcgDaoImpl, record: Record) {
        ecgDao.database.assertNotSuspendingTransaction()
        ecgDao.database.beginTransaction()
        var generatedId: Long = -1
        try {
            generatedId = ecgDao.recordInsertAdapter.insertAndReturnId(record)
            ecgDao.database.setTransactionSuccessful()
        } finally {
            ecgDao.database.endTransaction()
        }
        if(generatedId == -1L) {
            ecgDao.database.assertNotSuspendingTransaction()
            ecgDao.database.beginTransaction()
            try {
                ecgDao.recordUpdateAdapter.handle(record)
                ecgDao.database.setTransactionSuccessful()
            } finally {
                ecgDao.database.endTransaction()
            }
        }
    }

    /**
     * Uses three separate transactions: the insert, the update only if the insert returned -1, and
     * then the link row. The link is written whether the item was inserted or updated.
     */
    @JvmStatic
    fun upsertWaitingRoomAppointment(dao: RoomEncounterDao, id: String, item: WaitingRoomAppointmentItem) {
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        var generatedId: Long = -1
        try {
            generatedId = dao.waitingRoomAppointmentInsertAdapter.insertAndReturnId(item)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        if (generatedId == -1L) {
            dao.database.assertNotSuspendingTransaction()
            dao.database.beginTransaction()
            try {
                dao.waitingRoomAppointmentUpdateAdapter.handle(item)
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        }
        // Links room id to item.id; a repeated call for the same pair inserts the same reference
        // again, subject to the adapter's conflict strategy.
        val reference = WaitingRoomAppointmentReference(id,item.id)
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            dao.waitingRoomAppointmentReferenceAdapter.insert(reference)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }

    /**
     * Mirrors upsertWaitingRoomAppointment for providers: upsert the provider, then insert the
     * room-to-provider link in its own transaction.
     */
    @JvmStatic
    fun upsertWaitingRoomProvider(dao: RoomEncounterDao, id: String, item: WaitingRoomProviderItem) {
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        var generatedId: Long = -1
        try {
            generatedId = dao.waitingRoomProviderInsertAdapter.insertAndReturnId(item)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        if (generatedId == -1L) {
            dao.database.assertNotSuspendingTransaction()
            dao.database.beginTransaction()
            try {
                dao.waitingRoomProviderUpdateAdapter.handle(item)
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        }
        val reference = WaitingRoomProviderReference(id,item.id)
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            dao.waitingRoomProviderReferenceAdapter.insert(reference)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }

    /**
     * Same insert-then-update flow, with the insert and update adapters of
     * SecuritySettingsDaoImpl.
     */
    @JvmStatic
    fun upsertSecuritySettings(dao: SecuritySettingsDaoImpl, settings: SecuritySettings) {
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        var generatedId: Long = -1
        try {
            generatedId = dao.insertAdapter.insertAndReturnId(settings)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        if (generatedId == -1L) {
            dao.database.assertNotSuspendingTransaction()
            dao.database.beginTransaction()
            try {
                dao.updateAdapter.handle(settings)
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        }
    }

    /**
     * Same flow, with dao.dispatcher as the insert adapter and dao.observer as the update adapter.
     */
    @JvmStatic
    fun upsertSoundItem(dao: SoundDao, item: SoundItem) {
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        var generatedId: Long = -1
        try {
            generatedId = dao.dispatcher.insertAndReturnId(item)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        if (generatedId == -1L) {
            dao.database.assertNotSuspendingTransaction()
            dao.database.beginTransaction()
            try {
                dao.observer.handle(item)
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        }
    }

    /**
     * Writes two receipts for one connection, "delivered" first and then "read", as two separate
     * upsertChatReceiptItem calls. No transaction joins them, so the delivered write is already
     * done if the read write fails. Null times are passed to the items unchanged.
     */
    @JvmStatic
    public suspend fun sendReadReceipt(
        dao: ChatDao,
        connectionId: String,
        deliveredTime: Long?,
        readTime: Long?,
    ): Unit {
        val receiptDeliveryItem = ReceiptDeliveryItem(
            dao,
            receiptType = "delivered",
            connectionId = connectionId,
            time = deliveredTime
        )
        upsertChatReceiptItem(dao.database,receiptDeliveryItem)
        val receiptReadItem = ReceiptDeliveryItem(
            dao,
            receiptType = "read",
            connectionId = connectionId,
            time = readTime,
        )
        upsertChatReceiptItem(dao.database,receiptReadItem)
    }
}
