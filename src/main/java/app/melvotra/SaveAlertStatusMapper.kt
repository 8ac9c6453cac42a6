/*
 * Replaces the cached alert statuses with those from an AlertStatusResponse and returns an
 * Observable of the saved list, or of fallbackList when there is none; AlertListLoader chains it
 * after getAlertStatus.
 */
package app.melvotra

import com.d2d.mobile.database.AppDatabase

import com.d2d.mobile.model.note.AlertStatusResponse
import app.database.dao.ClearDaoImpl
import io.reactivex.rxjava3.core.Observable

class SaveAlertStatusMapper(val fallbackList: List<*>) : (Any?) -> Any? {

    override fun invoke(response: Any?): Any? {
        val alertStatusResponse = response as AlertStatusResponse
        (AppDatabase.getInstance().clearDao() as ClearDaoImpl).deleteAll()
        return if (alertStatusResponse.inputData != null && !alertStatusResponse.inputData.isEmpty()) {
            val dao = AppDatabase.getInstance().clearDao()
            val inputData = alertStatusResponse.inputData
            val daoImpl = dao as ClearDaoImpl
            val database = daoImpl.database
            database.assertNotSuspendingTransaction()
            // The insert runs inside a manual transaction: setTransactionSuccessful is reached
            // only if insert returns normally, and endTransaction in finally then commits, or
            // rolls back if the insert threw.
            database.beginTransaction()
            try {
                daoImpl.insertAdapter.insert(inputData)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Observable.just(alertStatusResponse.inputData)
        } else {
            Observable.just(fallbackList)
        }
    }
}
