/*
 * Turns one page of the Everything patient response into stored patients: it rejects an errored
 * response, empties the patient table before page 1, records the current and last page on the view
 * model, converts each non-empty createdAtUtc, inserts the page and emits it as an Observable for
 * the flatMap that called it.
 */
package app.patients

import app.common.AppUtils
import app.database.dao.PatientDaoImpl
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.Patient
import com.d2d.mobile.model.PatientsEverythingResponse
import java.util.ArrayList
import io.reactivex.rxjava3.core.Observable

class EverythingResponseCallback(
    private val viewModel: PatientListViewModel2
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val response = obj as PatientsEverythingResponse
        // error is a nullable Boolean, so a missing flag throws as well as true.
        if (response.error != false) {
            throw IllegalStateException("patients/chunk-list API error")
        }
        if (viewModel.pageNumber == 1) {
            (viewModel.view as PatientDaoImpl).deleteAll()
        }

        response.inputData?.let {
            it.currentPage?.let { viewModel.currentPage = it }
        }

        response.inputData?.lastPage?.let { viewModel.lastPage = it }

        AppGlobals.isEnabled = false

        val cleanPatients = ArrayList<Patient>()
        response.inputData?.data
            ?.takeIf { it.isNotEmpty() }
            ?.forEach { patient ->
                patient.createdAtUtc?.let {
                    if (it.isNotEmpty()) {
                        patient.createdAtUtc = AppUtils.convertLocalFullDate(patient.createdAtUtc)
                    }
                }
                cleanPatients.add(patient)
            }

        (viewModel.view as PatientDaoImpl).insertAll(cleanPatients)
        return Observable.just(cleanPatients)
    }
}
