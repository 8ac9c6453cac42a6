/*
 * Holds the steps of the patient list pipeline, chosen by caseId: 0 stores a population response,
 * 1 fills the customer adapter, 2 stores a chunk page, 3 picks between the local list and a
 * network page, 4 publishes results and any other id handles an error. PatientListViewModel2
 * builds one instance per step, wires case 3 into a flatMap and uses 4 and 5 as the subscriber, so
 * data flows through 3, optionally 2, then 4. Cases 2, 4 and the error case read and write the
 * view model's paging fields and patients list, which every call shares.
 */
package app.patients

import android.view.View

import app.common.AppUtils
import app.dialogs.AppHelper
import app.analytics.DataStoreTask
import app.database.dao.PatientDaoImpl
import app.logging.Logger2
import network.ApiClient
import api2.PatientApi
import io.reactivex.rxjava3.core.Observable
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.AllPatientChunkListRequest
import com.d2d.mobile.model.Patient
import com.d2d.mobile.model.PatientChunkListRequest
import com.d2d.mobile.model.PatientChunkResponse
import com.d2d.mobile.model.population.PopulationResponse
import com.d2d.mobile.model.tenants.Customer
import java.util.ArrayList

class PatientListCallback(
    private val viewModel: PatientListViewModel2,
    private val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (caseId) {
            0 -> {
                val response = obj as PopulationResponse?
                if (response != null && !response.error) {
                    // The population data is handed to a DataStoreTask on a new thread; a null or
                    // errored response is dropped with no other effect.
                    Thread(DataStoreTask(2, response.inputData)).start()
                }
                Unit
            }

            1 -> {
                val customers = obj as List<Customer>
                runCatching {
                    // Working on a copy leaves the caller's list unchanged; runCatching means any
                    // failure here leaves the adapter as it was.
                    val copyCustomers = ArrayList<Customer>().apply {
                        addAll(customers)
                    }

                    val toRemove = copyCustomers.filter { AppHelper.isEverythingCustomer(it) }

                    if (toRemove.isNotEmpty()) {
                        // Only the first matching customer is removed, so with two matches the
                        // second stays listed.
                        copyCustomers.remove(toRemove[0])
                    }

                    viewModel.adapter.apply {
                        items = copyCustomers
                        notifyDataSetChanged()
                    }
                }
                Unit
            }

            2 -> {
                val response = obj as PatientChunkResponse
                // A null error flag also counts as failure; the thrown exception ends the stream
                // at the subscriber's error step.
                if (response.error != false) {
                    throw IllegalStateException("patients/chunk-list API error")
                }
                // Page 1 means a fresh load, so the cached table is emptied and only this page is
                // stored.
                if (viewModel.pageNumber == 1) {
                    (viewModel.view as PatientDaoImpl).deleteAll()
                }
                response.currentPage?.let { viewModel.currentPage = it }
                response.lastPage?.let { viewModel.lastPage = it }

                AppGlobals.isEnabled = false

                val cleanPatients = ArrayList<Patient>()

                response.inputData?.takeIf { it.isNotEmpty() }?.forEach { patient ->
                    patient.createdAtUtc?.let {
                        // Null or empty dates are kept as they are; only non-empty ones go through
                        // convertLocalFullDate.
                        if (it.isNotEmpty()) {
                            patient.createdAtUtc = AppUtils.convertLocalFullDate(patient.createdAtUtc)
                        }
                    }
                    cleanPatients.add(patient)
                }

                (viewModel.view as PatientDaoImpl).insertAll(cleanPatients)
                // The page is returned as an Observable because this case runs inside flatMap.
                Observable.just(cleanPatients) as Any
            }

            3 -> {
                val list = obj as ArrayList<Patient>
                // A non-empty local result is emitted as is; only an empty one triggers a network
                // fetch, whose request type is chosen by isEverythingMode.
                if (list.isEmpty()) {
                    if (AppUtils.isEverythingMode()) {
                        val api = ApiClient.getRetrofit(false, false, false)
                            .create(PatientApi::class.java) as PatientApi?
                        if (api != null) {
                            val pageNumber = viewModel.pageNumber
                            val searchText = viewModel.searchText
                            val request = AllPatientChunkListRequest(searchText, "all")
                            val pref = Logger2.readInt(0, "pref_filter_practice_id")
                            // 0 leaves practice_id unset, so the request is not narrowed to one
                            // practice.
                            if (pref != 0) {
                                request.practice_id = pref.toString()
                            }
                            // A stored sort order of 1 sends "-1" and any other value "1"; the
                            // chunk branch below maps it the same way.
                            request.sort = AllPatientChunkListRequest.Sort(
                                PatientListViewModel2.sortField,
                                if (Logger2.readInt(1, "pref_patient_sort_order") == 1) "-1" else "1"
                            )
                            val everything = api.getEverythingAll(pageNumber, request)
                            if (everything != null) {
                                // Each response page goes through EverythingResponseCallback
                                // before reaching case 4.
                                return everything.flatMap(
                                    DelegatingFunction(EverythingResponseCallback(viewModel), 4) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>
                                )
                            }
                        }
                    } else {
                        val api = ApiClient.getRetrofit(false)
                            .create(PatientApi::class.java) as PatientApi?
                        if (api != null) {
                            val text = viewModel.searchText
                            val request = PatientChunkListRequest()
                            val population = Logger2.readInt(0, "pref_filter_population_id2")
                            val rpm = Logger2.readInt(-1, "pref_filter_rpm")
                            val myPatients = Logger2.readInt(0, "pref_filter_mypatient")
                            val sort = PatientChunkListRequest.Sort(
                                PatientListViewModel2.sortField,
                                if (Logger2.readInt(1, "pref_patient_sort_order") != 1) "1" else "-1"
                            )
                            if (population != 0) {
                                request.population = population
                            }
                            // Only 0 and 1 set rpmStatus; any other stored value, such as -1,
                            // leaves it unset.
                            if (rpm == 0) {
                                request.rpmStatus = false
                            } else if (rpm == 1) {
                                request.rpmStatus = true
                            }
                            // Likewise only 0 and 1 choose all_patients or my_patients.
                            if (myPatients == 0) {
                                request.patients = "all_patients"
                            } else if (myPatients == 1) {
                                request.patients = "my_patients"
                            }
                            request.sort = sort
                            request.perPage = viewModel.perPage
                            request.pageNumber = viewModel.pageNumber
                            // An empty search text is left off the request.
                            if (text.length > 0) {
                                request.searchText = text
                            }
                            val chunk = api.getPatientChunkList(request)
                            if (chunk != null) {
                                // The response goes through case 2 of this class, which stores it
                                // and emits the cleaned list.
                                return chunk.flatMap(
                                    DelegatingFunction(PatientListCallback(viewModel, 2), 5) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>
                                )
                            }
                        }
                    }
                    null
                } else {
                    Observable.just(list)
                }
            }

            4 -> {
                val patients = obj as ArrayList<Patient>
                // Page 1 replaces the shown list; later pages are appended, so paging accumulates
                // results.
                if (viewModel.pageNumber == 1) {
                    viewModel.patients.clear()
                }
                viewModel.patients.addAll(patients)
                viewModel.loadingVisibility.setValue(View.GONE)
                viewModel.errorVisibility.setValue(View.GONE)
                viewModel.refreshing.set(false)
                viewModel.pageState.setValue(1)
                Unit
            }

            else -> {
                val throwable = obj as Throwable
                AppUtils.logThrowable(throwable)
                viewModel.loadingVisibility.setValue(View.GONE)
                viewModel.errorVisibility.setValue(View.GONE)
                viewModel.refreshing.set(false)

                // After a failure the empty view shows only when nothing has been loaded; patients
                // already shown stay visible.
                if (viewModel.patients.isEmpty()) {
                    viewModel.emptyVisibility.setValue(View.VISIBLE)
                } else {
                    viewModel.emptyVisibility.setValue(View.GONE)
                }
                Unit
            }
        }
    }
}
