/*
 * Reads the code kind, encounter id and already-chosen codes from the intent, then wires one of
 * the view model's two adapters to the list according to that kind. Pressing the keyboard action
 * runs searchCodes, which hands the trimmed query and the chosen codes to the view model's
 * matching search. A row tap goes to addCpt or addIcd, which flip the row's tick, show progress
 * and post the add request off the main thread. Results come back on the main thread through the
 * handler objects, and every pending request lives in disposables until onDestroy.
 */
package com.d2d.mobile.screens.home.ui.chat.encounter

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import api2.EncounterCodeApi
import app.changepassword.EditorActionListener
import app.common.AppFlags
import app.common.ProviderBaseActivity
import app.databinding.SearchEmptyBinding
import app.encounter.AddCptErrorHandler
import app.encounter.AddCptSuccessHandler
import app.encounter.AddIcdErrorHandler
import app.encounter.AddIcdSuccessHandler
import app.encounter.EncounterSearchViewModel
import app.encounter.SearchCodeClickListener
import app.encounter.SearchCodeUiLambda
import app.format.ObserverCallback
import app.recycler.ValueConsumer
import com.d2d.mobile.model.encounter.AddCptRequest
import com.d2d.mobile.model.encounter.AddIcdRequest
import com.d2d.mobile.model.encounter.CptResponse
import com.d2d.mobile.model.encounter.IcdResponse
import com.mdstelehealth.provider.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient

/**
 * Searches CPT or ICD-10 codes for an encounter (intent extras "code" = "cpt" or "icd",
 * "encounter_id", "selected_list" = the codes already on the encounter) and adds the code the user
 * ticks to the encounter. Launched for a result by the encounter notes screen.
 */
open class SearchCodeActivity : ProviderBaseActivity() {

    /** The codes searched when the intent names none ("cpt" or "icd"). */
    protected open val defaultCodeType = "cpt"


    companion object {
        /** Read by the generated click and editor lambdas of this screen. */
        @JvmField
        var defaultCode = 0

        @JvmField
        var defaultMode = 0

        @JvmStatic
        fun showMessage(activity: SearchCodeActivity, message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmField
    var binding: SearchEmptyBinding? = null

    @JvmField
    var viewModel: EncounterSearchViewModel? = null

    @JvmField
    var encounterId: String? = null

    /**
     * Only "icd" selects ICD codes; any other value, including an unknown one from the intent,
     * falls through to the CPT branches.
     */
    private var codeType = "cpt"
    /**
     * Passed unchanged to every search; a missing extra, or one that is not an ArrayList, leaves
     * it empty.
     */
    private var selectedList: ArrayList<*> = ArrayList<Any>()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // defaultCodeType is open, so a subclass can change the kind used when the intent names
        // none.
        codeType = intent.getStringExtra("code") ?: defaultCodeType
        // Both key spellings are accepted and the first non-null one wins; if both are missing the
        // id stays null and the add requests send an empty id.
        encounterId = intent.getStringExtra("encounter_id") ?: intent.getStringExtra("encounterId")
        selectedList = (intent.getSerializableExtra("selected_list") as? ArrayList<*>) ?: ArrayList<Any>()

        val searchBinding: SearchEmptyBinding = DataBindingUtil.setContentView(this, R.layout.activity_encounter_code_search)
        binding = searchBinding
        val model = ViewModelProvider(this)[EncounterSearchViewModel::class.java]
        viewModel = model
        searchBinding.setViewModel(model)
        searchBinding.lifecycleOwner = this

        searchBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter and its tap callback are fixed here, once per creation, because codeType is
        // not changed after onCreate.
        if (codeType == "icd") {
            model.icdAdapter.callback = ValueConsumer { value -> addIcd(value as IcdResponse.InputData) }
            searchBinding.recyclerView.adapter = model.icdAdapter
        } else {
            model.cptAdapter.callback = ValueConsumer { value -> addCpt(value as CptResponse.InputData) }
            searchBinding.recyclerView.adapter = model.cptAdapter
        }

        model.errorMessage.observe(this, ObserverCallback(SearchCodeUiLambda(this, 0), 0))
        model.loadingVisibility.observe(this, ObserverCallback(SearchCodeUiLambda(this, 1), 1))
        searchBinding.clearButton.setOnClickListener(SearchCodeClickListener(this, 0))
        searchBinding.editText.setOnEditorActionListener(EditorActionListener(5, this))
    }

    /** Searches the codes of this screen's kind with the text typed so far. */
    fun searchCodes() {
        // A query that is empty after trimming returns before the loading indicator is set, so
        // nothing visible happens.
        val query = binding?.editText?.text?.toString()?.trim().orEmpty()
        if (query.isEmpty()) return
        val model = viewModel ?: return
        // The indicator is raised before the search call, so it is showing while the request runs.
        model.loadingVisibility.value = android.view.View.VISIBLE
        if (codeType == "icd") {
            model.searchIcd(query, selectedList)
        } else {
            model.searchCpt(query, selectedList)
        }
    }

    fun hideProgressDialog() {
        hideProgress()
    }

    /**
     * A new service object is created from ApiClient's Retrofit for every add request.
     */
    private fun codeApi(): EncounterCodeApi = ApiClient.getRetrofit(false).create(EncounterCodeApi::class.java)

    // The row is ticked at once; the success and error handlers undo it when the server refuses.
    private fun addCpt(item: CptResponse.InputData) {
        // This is a toggle, so tapping a row that is already ticked unticks it, and the add
        // request is still sent.
        item.isSelected = !item.isSelected
        viewModel?.cptAdapter?.updateItem(item)
        val request = AddCptRequest(item, encounterId.orEmpty())
        showProgress(false)
        // The request runs on the io scheduler and its handlers run on the main thread, so they
        // may update views. Adding it to disposables lets onDestroy cancel it if it is still
        // pending.
        disposables.add(
            codeApi().createEncounterCpt(AppFlags.customerCode, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ AddCptSuccessHandler(this, request)(it) }, { AddCptErrorHandler(this, request)(it) })
        )
    }

    /**
     * Works the same way as addCpt, but uses the ICD adapter, request type and endpoint.
     */
    private fun addIcd(item: IcdResponse.InputData) {
        item.isSelected = !item.isSelected
        viewModel?.icdAdapter?.updateItem(item)
        val request = AddIcdRequest(item, encounterId.orEmpty())
        showProgress(false)
        disposables.add(
            codeApi().createEncounterIcd(AppFlags.customerCode, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ AddIcdSuccessHandler(this, request)(it) }, { AddIcdErrorHandler(this, request)(it) })
        )
    }

    override fun onDestroy() {
        // Disposing first cancels any pending add request, so its handlers cannot run against a
        // destroyed screen.
        disposables.dispose()
        super.onDestroy()
    }
}
