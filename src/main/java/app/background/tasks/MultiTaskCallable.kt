/*
 * Runs one of seven blocking jobs on the calling thread, picked by the task number fixed at
 * construction. Two jobs move preference-store diffs between JSON storage and memory. One loads a
 * single patient. Four read Room tables through hand-built statements and map each cursor row into
 * a model. Every query branch takes a pooled statement, checks that it is not inside a suspending
 * transaction, runs the query, maps the rows, and then closes the cursor and releases the
 * statement in a finally block. Tasks 3 and 7 share the same title exclusion list and the same
 * column mapping; task 5 also refills a shared static list.
 */
package app.background.tasks

import android.content.Context


import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.DashboardDataModel
import com.d2d.mobile.model.Patient
import com.d2d.mobile.model.ProviderSettings
import com.d2d.mobile.model.data_source.VitalDataSource
import com.d2d.mobile.model.questionnaire.ProviderQuestionnaireResponse

import app.database.dao.EntityMarker

import app.json.MultiTaskHandler

import health.progress.HomeHeaderState


import io.sentry.HostnameCache

import com.clevertap.android.sdk.variables.PreferenceStore
import json.BindingAdapters
import logging.LogSettings
import logging.LogSeverity



import java.net.InetAddress
import java.util.concurrent.Callable

import org.json.JSONException

import app.patients.PatientListViewModel

import app.database.dao.DashboardDaoImpl
import app.database.dao.PatientDaoImpl
import app.database.dao.ProviderQuestionnaireDao

import app.patients.PatientViewModel


import app.questionnaire.QuestionResponseViewModel

import app.logging.Logger2

import app.provider.SettingsViewModel

import app.screen.SharedHelpers



/**
 * Runs one of several background jobs, chosen by [taskId], against [payload].
 */
class MultiTaskCallable(
    val taskId: Int,
    val payload: Any
) : Callable<Any> {

    /**
     * Any taskId outside 1 to 7 throws IllegalArgumentException: task 0 (WorkManager's next alarm id)
     * and the hostname refresh (Sentry's HostnameCache) need library types that are not here and stay
     * in MultiTaskCallableMergedMembers. The payload is cast without a check in every branch, so a
     * payload that does not match the taskId throws ClassCastException here. The result is a List,
     * a Patient, or null, depending on the task.
     */
    override fun call(): Any? {
        // Each branch's last expression becomes the result. Because taskId cannot change, calling
        // the same instance again reruns the same job from scratch.
        return when (taskId) {

            // Reloads the stored values into the preference store.
            1 -> {
                // Two unchecked casts: the payload must be a MultiTaskHandler, and its extra must
                // be a PreferenceStore.
                val store = (payload as MultiTaskHandler).extra as PreferenceStore
                // Locks on the store object itself, so any other code that synchronizes on the
                // same store waits until the load, parse and apply have all finished.
                synchronized(store) {
                    try {
                        // Loads the saved diff string, parses it with BindingAdapters.fromJson and
                        // applies the result. An exception from any of these three steps is caught
                        // below and does not leave call().
                        store.applyDiffs(BindingAdapters.fromJson(store.loadStoredDiffs()))
                    } catch (e: Exception) {
                        val level = LogSettings.level
                        LogSeverity.INFO.intValue()
                    }
                }
                // The result is null whether or not the reload succeeded, so a caller cannot tell
                // success from failure.
                null
            }

            // Writes the current diffs as JSON under the "variablesKey" storage key; diffs that
            // cannot be written as JSON store null.
            2 -> {
                // Unlike task 1, the payload here is the PreferenceStore itself, not a handler
                // that wraps it.
                val store = payload as PreferenceStore
                val jsonString: String? = try {
                    // Only JSONException is caught, so any other exception thrown while
                    // serializing propagates out of call().
                    BindingAdapters.toJson(store.diffs).toString()
                } catch (e: JSONException) {
                    null
                }
                // Runs on both paths: after a successful serialization, and after a JSONException
                // left jsonString null.
                store.saveDiffs(jsonString)
                null
            }

            // Dashboard rows whose title is not in the given list, ordered by `order`.
            3 -> {
                val vm = payload as PatientListViewModel
                val app = AppApplication.instance
                val dashboardDao = AppDatabase.getInstance().dashboardDaoImpl()
                // Titles to exclude from the dashboard query. Task 7 reads the same list, so both
                // branches hide the same rows.
                val titles = SharedHelpers.formatter.items
                val prefix = "SELECT * FROM Dashboard_Data WHERE title NOT IN ("
                val stringBuilder = StringBuilder()
                stringBuilder.append(prefix)
                val length = titles.size
                // Appends one "?" per title, separated by commas. For two titles the SQL becomes
                // SELECT * FROM Dashboard_Data WHERE title NOT IN (?,?)  ORDER BY `order` ASC.
                // With no titles, no placeholders are added.
                StringUtil.appendPlaceholders(stringBuilder, length)
                stringBuilder.append(")  ORDER BY `order` ASC")
                val sql = stringBuilder.toString()
                // The argument count must equal the number of placeholders. The statement comes
                // from Room's pool and is handed back by release() in the finally block.
                val statement = RoomSQLiteQuery.acquire(sql, 0 + length)
                var i = 1
                // The cast throws if the list is not an ArrayList. Bind positions start at 1,
                // matching the first placeholder. A null title is bound as SQL NULL, and under
                // SQL's NOT IN rules a NULL in the list makes the test unknown for every row, so
                // no rows are returned.
                for (title in titles as ArrayList<String?>) {
                    if (title == null) { statement.bindNull(i) } else { statement.bindString(i, title) }
                    i++
                }
                (dashboardDao.database as RoomDatabase).assertNotSuspendingTransaction()
                // Runs the query synchronously with no copy of the cursor and no cancellation
                // signal.
                val query = DBUtil.query(dashboardDao.database as RoomDatabase, statement, false, null)
                try {
                    // Column positions are looked up once, before the loop. A missing column
                    // throws IllegalArgumentException before any row is read.
                    val colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color")
                    val imageNameIndex = CursorUtil.getColumnIndexOrThrow(query, "image_name")
                    val lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(query, "last_updated")
                    val titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title")
                    val typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type")
                    val unitIndex = CursorUtil.getColumnIndexOrThrow(query, "unit")
                    val value1Index = CursorUtil.getColumnIndexOrThrow(query, "value1")
                    val value2Index = CursorUtil.getColumnIndexOrThrow(query, "value2")
                    val orderIndex = CursorUtil.getColumnIndexOrThrow(query, "order")
                    val progressIndex = CursorUtil.getColumnIndexOrThrow(query, "progress")
                    val deviceConnectionStatusIndex = CursorUtil.getColumnIndexOrThrow(query, "deviceConnectionStatus")
                    val dataSourceIndex = CursorUtil.getColumnIndexOrThrow(query, "dataSource")
                    val rowOrderIndex = CursorUtil.getColumnIndexOrThrow(query, "rowOrder")
                    val isAddedIndex = CursorUtil.getColumnIndexOrThrow(query, "isAdded")
                    val vitalSubTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "vitalSubType")
                    val isFromVitalIndex = CursorUtil.getColumnIndexOrThrow(query, "isFromVital")
                    val patientUnitIndex = CursorUtil.getColumnIndexOrThrow(query, "patientUnit")
                    val isRemovedByUserIndex = CursorUtil.getColumnIndexOrThrow(query, "isRemovedByUser")
                    // The row count is used only to size the list up front.
                    val models = ArrayList<DashboardDataModel>(query.getCount())
                    while (query.moveToNext()) {
                        val color = if (query.isNull(colorIndex)) null else query.getString(colorIndex)
                        val imageName = if (query.isNull(imageNameIndex)) null else query.getString(imageNameIndex)
                        val lastUpdated = if (query.isNull(lastUpdatedIndex)) null else query.getLong(lastUpdatedIndex)
                        val title = if (query.isNull(titleIndex)) null else query.getString(titleIndex)
                        val type = query.getInt(typeIndex)
                        val unit = if (query.isNull(unitIndex)) null else query.getString(unitIndex)
                        val value1 = if (query.isNull(value1Index)) null else query.getString(value1Index)
                        val value2 = if (query.isNull(value2Index)) null else query.getString(value2Index)
                        val order = query.getInt(orderIndex)
                        val progress = query.getInt(progressIndex)
                        val deviceConnectionStatus = query.getInt(deviceConnectionStatusIndex)
                        val dataSource = if (query.isNull(dataSourceIndex)) null else query.getString(dataSourceIndex)
                        val rowOrder = query.getInt(rowOrderIndex)
                        // Booleans are stored as integers: 0 reads as false, and any other value
                        // reads as true.
                        val isAdded = query.getInt(isAddedIndex) != 0
                        val vitalSubType = if (query.isNull(vitalSubTypeIndex)) null else query.getString(vitalSubTypeIndex)
                        val isFromVital = query.getInt(isFromVitalIndex) != 0
                        val patientUnit = if (query.isNull(patientUnitIndex)) null else query.getString(patientUnitIndex)
                        val removedValue = if (query.isNull(isRemovedByUserIndex)) null else query.getInt(isRemovedByUserIndex)
                        // This column has three states: SQL NULL gives null, 0 gives false, and 1
                        // or any other nonzero value gives true.
                        val isRemovedByUser = if (removedValue == null) null else removedValue != 0
                        // Null text columns become empty strings. The only values that stay
                        // nullable are lastUpdated, patientUnit and isRemovedByUser.
                        val dashboardDataModel = DashboardDataModel(
                            color ?: "", imageName ?: "", lastUpdated, title ?: "", type, unit ?: "", value1 ?: "", value2 ?: "",
                            order, progress, deviceConnectionStatus, dataSource ?: "", rowOrder, isAdded,
                            vitalSubType ?: "", isFromVital, patientUnit, isRemovedByUser
                        )
                        models.add(dashboardDataModel)
                    }
                    // Rows come back in ascending `order`. An empty table, or one where every
                    // title is excluded, gives an empty list.
                    models
                } finally {
                    // Closing the cursor and releasing the statement run even when a column lookup
                    // or a row mapping throws, so the pooled statement is always returned.
                    query.close()
                    statement.release()
                }
            }

            // Patient with the selected id, or an empty patient when none is stored.
            4 -> {
                val vm = payload as PatientViewModel
                val app = AppApplication.instance
                val patientDao = AppDatabase.getInstance().patientDao()
                val patientId = vm.selectedId
                // The cast throws if the DAO is not a PatientDaoImpl. A missing id yields a new
                // Patient() instead of null, so this branch never returns null.
                val patient = (patientDao as PatientDaoImpl).findById(patientId) ?: Patient()
                patient
            }

            // All provider questionnaire entries; also refreshes the shared cached list.
            5 -> {
                val vm = payload as QuestionResponseViewModel
                val responses = QuestionResponseViewModel.questions
                val app = AppApplication.instance
                // The unchecked cast throws ClassCastException if the DAO has another type.
                val questionnaireDao = AppDatabase.getInstance().providerQuestionnaireDao() as ProviderQuestionnaireDao
                val sql = "SELECT * FROM provider_questionnaire"
                // The statement takes no bind arguments because the query has no placeholders.
                val statement = RoomSQLiteQuery.acquire(sql, 0)
                val database = questionnaireDao.database
                database.assertNotSuspendingTransaction()
                val cursor = DBUtil.query(database, statement, false, null)
                val list = try {
                    val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                    val titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title")
                    val arr = ArrayList<ProviderQuestionnaireResponse.InputData>(cursor.getCount())
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(idIndex)
                        // Unlike settings and dashboard rows, a null title is kept as null here
                        // instead of becoming an empty string.
                        val title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
                        arr.add(ProviderQuestionnaireResponse.InputData(id, title))
                    }
                    arr
                } finally {
                    cursor.close()
                    statement.release()
                }
                val questionnaireItems = QuestionResponseViewModel.selectedQuestions
                // The shared list is cleared only after the query and mapping have succeeded. If
                // they throw, the cached entries stay as they were.
                questionnaireItems.clear()
                // The cache receives the same entry objects as the returned list, but it is a
                // separate list instance.
                questionnaireItems.addAll(list)
                list
            }

            // All provider settings rows.
            6 -> {
                val vm = payload as SettingsViewModel
                // This branch takes its DAO from the view model, not from
                // AppDatabase.getInstance().
                val settingsDao = vm.settingsDao
                val statement = RoomSQLiteQuery.acquire("SELECT * FROM settings", 0)
                (settingsDao.database as RoomDatabase).assertNotSuspendingTransaction()
                val cursor = DBUtil.query(settingsDao.database as RoomDatabase, statement, false, null)
                try {
                    val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                    val titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title")
                    val subTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subTitle")
                    val iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon")
                    val arr = ArrayList<ProviderSettings>(cursor.getCount())
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(idIndex)
                        val title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
                        val subTitle = if (cursor.isNull(subTitleIndex)) null else cursor.getString(subTitleIndex)
                        val icon = cursor.getInt(iconIndex)
                        // Null title and subtitle become empty strings; id and icon are read as
                        // plain integers.
                        arr.add(ProviderSettings(id, title ?: "", subTitle ?: "", icon))
                    }
                    arr
                } finally {
                    cursor.close()
                    statement.release()
                }
            }

            // Dashboard rows ordered by rowOrder, with the data source of each vital filled in.
            7 -> {
                val vm = payload as HomeHeaderState
                val list = SharedHelpers.formatter.items
                // The unchecked cast to DashboardDaoImpl throws if the state holds another DAO
                // type.
                val dashboardDao = vm.dao as DashboardDaoImpl
                val prefix = "SELECT * FROM Dashboard_Data WHERE title NOT IN ("
                val stringBuilder = StringBuilder()
                stringBuilder.append(prefix)
                val size = list.size
                StringUtil.appendPlaceholders(stringBuilder, size)
                // This query has the same filter as task 3 but sorts by rowOrder instead of
                // `order`.
                stringBuilder.append(") ORDER BY rowOrder ASC")
                val sql = stringBuilder.toString()
                // As in task 3, the argument count equals the number of placeholders and the
                // number of titles bound below.
                val statement = RoomSQLiteQuery.acquire(sql, 0 + size)
                var i = 1
                for (title in list as ArrayList<String?>) {
                    if (title == null) {
                        statement.bindNull(i)
                    } else {
                        statement.bindString(i, title)
                    }
                    i++
                }
                (dashboardDao.database as RoomDatabase).assertNotSuspendingTransaction()
                val query = DBUtil.query(dashboardDao.database as RoomDatabase, statement, false, null)
                // Row mapping is identical to task 3, including the empty-string defaults and the
                // three-state isRemovedByUser.
                val models = try {
                    val colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color")
                    val imageNameIndex = CursorUtil.getColumnIndexOrThrow(query, "image_name")
                    val lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(query, "last_updated")
                    val titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title")
                    val typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type")
                    val unitIndex = CursorUtil.getColumnIndexOrThrow(query, "unit")
                    val value1Index = CursorUtil.getColumnIndexOrThrow(query, "value1")
                    val value2Index = CursorUtil.getColumnIndexOrThrow(query, "value2")
                    val orderIndex = CursorUtil.getColumnIndexOrThrow(query, "order")
                    val progressIndex = CursorUtil.getColumnIndexOrThrow(query, "progress")
                    val deviceConnectionStatusIndex = CursorUtil.getColumnIndexOrThrow(query, "deviceConnectionStatus")
                    val dataSourceIndex = CursorUtil.getColumnIndexOrThrow(query, "dataSource")
                    val rowOrderIndex = CursorUtil.getColumnIndexOrThrow(query, "rowOrder")
                    val isAddedIndex = CursorUtil.getColumnIndexOrThrow(query, "isAdded")
                    val vitalSubTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "vitalSubType")
                    val isFromVitalIndex = CursorUtil.getColumnIndexOrThrow(query, "isFromVital")
                    val patientUnitIndex = CursorUtil.getColumnIndexOrThrow(query, "patientUnit")
                    val isRemovedByUserIndex = CursorUtil.getColumnIndexOrThrow(query, "isRemovedByUser")
                    val arrayList = ArrayList<DashboardDataModel>(query.getCount())
                    while (query.moveToNext()) {
                        val color = if (query.isNull(colorIndex)) null else query.getString(colorIndex)
                        val imageName = if (query.isNull(imageNameIndex)) null else query.getString(imageNameIndex)
                        val lastUpdated = if (query.isNull(lastUpdatedIndex)) null else query.getLong(lastUpdatedIndex)
                        val title = if (query.isNull(titleIndex)) null else query.getString(titleIndex)
                        val type = query.getInt(typeIndex)
                        val unit = if (query.isNull(unitIndex)) null else query.getString(unitIndex)
                        val value1 = if (query.isNull(value1Index)) null else query.getString(value1Index)
                        val value2 = if (query.isNull(value2Index)) null else query.getString(value2Index)
                        val order = query.getInt(orderIndex)
                        val progress = query.getInt(progressIndex)
                        val deviceConnectionStatus = query.getInt(deviceConnectionStatusIndex)
                        val dataSource = if (query.isNull(dataSourceIndex)) null else query.getString(dataSourceIndex)
                        val rowOrder = query.getInt(rowOrderIndex)
                        val isAdded = query.getInt(isAddedIndex) != 0
                        val vitalSubType = if (query.isNull(vitalSubTypeIndex)) null else query.getString(vitalSubTypeIndex)
                        val isFromVital = query.getInt(isFromVitalIndex) != 0
                        val patientUnit = if (query.isNull(patientUnitIndex)) null else query.getString(patientUnitIndex)
                        val removedValue = if (query.isNull(isRemovedByUserIndex)) null else query.getInt(isRemovedByUserIndex)
                        val isRemovedByUser = if (removedValue == null) null else removedValue != 0
                        val dashboardDataModel = DashboardDataModel(
                            color ?: "", imageName ?: "", lastUpdated, title ?: "", type, unit ?: "", value1 ?: "", value2 ?: "",
                            order, progress, deviceConnectionStatus, dataSource ?: "", rowOrder, isAdded,
                            vitalSubType ?: "", isFromVital, patientUnit, isRemovedByUser
                        )
                        arrayList.add(dashboardDataModel)
                    }
                    arrayList
                } finally {
                    // The cursor is closed and the statement released before the data-source
                    // lookup, so no database resources are held during it.
                    query.close()
                    statement.release()
                }
                try {
                    val app = AppApplication.instance
                    // The lookup sits inside the try, so a failure here is logged and the
                    // dashboard rows are still returned.
                    val vitalSources = AppDatabase.getInstance().vitalDataSourceDao().getAll()
                    var j = 0
                    while (j < models.size) {
                        val item = models[j]
                        val model = item as DashboardDataModel
                        // The loop does not stop at the first match. If two sources share a
                        // vitalName, the later one in the list sets selectedDataSource.
                        for (vitalDataSource in vitalSources as ArrayList<VitalDataSource>) {
                            if (model.vitalSubType == vitalDataSource.vitalName) {
                                // Changes the model object in place, so the change is already
                                // visible through the list.
                                model.selectedDataSource = vitalDataSource.vitalSource
                                // Removing and reinserting at j keeps both the list size and the
                                // position, so j still points to the same model afterwards.
                                models.removeAt(j)
                                models.add(j, model)
                            }
                        }
                        j++
                    }
                } catch (e: Exception) {
                    // Models handled before the failure keep their selectedDataSource; the
                    // remaining models keep whatever value they already had.
                    Logger2.logError("fetchAndAddResources error: ", e, false)
                }
                // The progress lists the vitals its preferences put on it (isAdded), in their row order.
                models.retainAll { it.isAdded }
                // Filtering happens in memory after the lookup, so rows with isAdded false are
                // fetched and matched and then dropped. The remaining rows keep their rowOrder
                // sequence, and the list is empty if none are added.
                models
            }

            else -> throw IllegalArgumentException("MultiTaskCallable: no task $taskId")
        }
    }
}
