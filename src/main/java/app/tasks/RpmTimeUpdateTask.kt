package app.tasks

import app.logging.ErrorLogger
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment

/**
 * Stores a patient's RPM/CCM times reported by the socket (monitoring and interactive seconds)
 * on the patient's stored row, so the patient list shows them on its next load. Runs off the main
 * thread; a patient not stored is left as it is.
 */
class RpmTimeUpdateTask(
    private val patientId: Int,
    private val fragment: PatientListFragment,
    private val interactiveTime: Long,
    private val monitorTime: Long,
    private val ccmInteractiveTime: Long,
    private val ccmMonitorTime: Long,
) : Runnable {
    override fun run() {
        try {
            val database = AppDatabase.getInstance()
            database.openHelper.writableDatabase.execSQL(
                "UPDATE patient SET interactTime = ?, timeSpent = ?, interactCcmTime = ?, ccmTimeSpent = ? WHERE id = ?",
                arrayOf<Any>(interactiveTime.toString(), monitorTime.toString(), ccmInteractiveTime.toString(),
                    ccmMonitorTime.toString(), patientId)
            )
        } catch (e: Exception) {
            ErrorLogger.logError("RpmTimeUpdateTask (${fragment.javaClass.simpleName}) error: ", e, false)
        }
    }
}
