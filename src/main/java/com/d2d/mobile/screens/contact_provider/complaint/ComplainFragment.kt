package com.d2d.mobile.screens.contact_provider.complaint

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.EncounterApi
import app.encounter4.AddReasonCoroutine
import app.encounter4.ComplainActionHandler
import app.encounter4.ComplaintBindingFactory
import app.encounter4.ComplaintClickHandler
import app.encounter4.EncounterViewModel
import app.encounter4.FetchEncounterCoroutine
import app.encounter4.ReasonListUpdater
import app.encounter4.StoreReasonTask
import app.encounter4.SuggestionListUpdater
import app.logging.Logger2
import app.recycler.RowSelectionListener
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.encounter.SuggestionsResponse
import com.mdstelehealth.provider.R
import databinding.FragmentComplaintBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.ApiClient

/**
 * The reason-for-visit step of contacting a provider: the provider types the patient's complaint
 * (or picks one of the stored reasons, narrowed as they type), may store a new reason, and goes on:
 * the encounter is created on the server with the complaint, and the chat of its room opens
 * (ComplainActionHandler's empty status). Arguments: patient_id, patient_name, encounter_mode,
 * intent_is_from_chats, managedById, is_from_tab.
 */
class ComplainFragment : Fragment() {

    lateinit var binding: FragmentComplaintBinding

    val viewModel: EncounterViewModel by lazy { ViewModelProvider(this)[EncounterViewModel::class.java] }

    /** The suggestion list's laid-out height (ReasonDataTask), restored after each search. */
    @JvmField
    var suggestionsHeight = 0

    /** Set before the field's text is set from a picked suggestion, so that change is not searched. */
    @JvmField
    var ignoreTextChange = false

    val compositeDisposable = CompositeDisposable()

    var patientId: String? = null
    var patientName: String? = null
    var encounterMode: String? = null
    var isFromChats = false
    var isFromTab = false
    var managedBy = false

    /** A dialog the step shows over the screen (dismissed by ComplaintClickHandler's other kinds). */
    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: activity?.intent?.extras
        if (args != null) {
            patientId = args.getString("patient_id")
            patientName = args.getString("patient_name")
            encounterMode = args.getString("encounter_mode")
            isFromChats = args.getBoolean("intent_is_from_chats", false)
            isFromTab = args.getBoolean("is_from_tab", false)
            managedBy = args.getBoolean("managedById", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_complaint, container, false)
        binding = ComplaintBindingFactory(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = viewModel.adapter
        // Action 1: a suggestion was picked (its text fills the field); 2: the trailing "add" row.
        adapter.listener = RowSelectionListener { action, item ->
            if (action == 1) {
                val reason = (item as SuggestionsResponse.InputData).reason_for_visit.orEmpty()
                ignoreTextChange = true
                binding.edComplain.setText(reason)
                binding.edComplain.setSelection(reason.length)
            } else {
                addReason()
            }
        }
        binding.rvSuggestions.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSuggestions.adapter = adapter

        binding.tvBack.setOnClickListener(ComplaintClickHandler(this, 0))
        binding.btnNext.setOnClickListener(ComplaintClickHandler(this, 1))
        binding.btnDone.setOnClickListener(ComplaintClickHandler(this, 1))
        binding.ivCloseSearch.setOnClickListener(ComplaintClickHandler(this, 2))
        binding.btnClose.setOnClickListener(ComplaintClickHandler(this, 3))
        binding.ivAdd.setOnClickListener { addReason() }
        binding.btnSkip.setOnClickListener { createEncounter("") }

        binding.edComplain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                ComplainActionHandler(this@ComplainFragment, 2).invoke(s?.toString().orEmpty())
            }
        })

        // Progress (0 = VISIBLE shows it) and the requests' outcome ("success_add", "" or an error).
        viewModel.visibility.observe(viewLifecycleOwner) { ComplainActionHandler(this, 1).invoke(it) }
        viewModel.progress.observe(viewLifecycleOwner) { ComplainActionHandler(this, 0).invoke(it) }

        loadReasons()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /** The stored reasons for visit first, then the server's (which replace the stored ones). */
    fun loadReasons() {
        compositeDisposable.add(
            Observable.fromCallable { AppDatabase.getInstance().reasonForVisitSuggestionDao().getAll() as List<Any?> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ReasonListUpdater(this).invoke(it) }, { Logger2.logError("getReasonForVisitData error: ", it, false) })
        )
        compositeDisposable.add(
            ApiClient.getRetrofit(false).create(EncounterApi::class.java).fetchSuggestions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.error == false && response.inputData != null) {
                        Thread(StoreReasonTask(response, 0)).start()
                        SuggestionListUpdater(this).invoke(response.inputData)
                    }
                }, { Logger2.logError("getSuggestionsList error: ", it, false) })
        )
    }

    /** Shows the suggestions' title while there are suggestions to show. */
    fun updateVisibility() {
        binding.tvSuggestionTitle.visibility = if (viewModel.adapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    /** The request progress over the action buttons (they take no taps meanwhile). */
    fun setProgress(show: Boolean) {
        binding.progressProvider.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnNext.isEnabled = !show
        binding.btnDone.isEnabled = !show && binding.edComplain.text.isNotEmpty()
    }

    /** A new reason was stored: list the stored reasons again (the field keeps its text). */
    fun onComplaintAdded() {
        binding.chbAddNew.isChecked = false
        loadReasons()
    }

    /** Stores the typed text as a new reason for visit (server, then the stored list). */
    fun addReason() {
        val text = binding.edComplain.text.toString().trim()
        if (text.isEmpty()) {
            binding.edComplain.error = getString(R.string.complaint_hint)
            return
        }
        lifecycleScope.launch { (AddReasonCoroutine(text, viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
    }

    /** Goes on with the typed complaint (stored as a new reason first when "add as new" is checked). */
    fun proceedToNext() {
        val complaint = binding.edComplain.text.toString().trim()
        if (complaint.isEmpty()) {
            binding.edComplain.error = getString(R.string.complaint_hint)
            return
        }
        if (binding.chbAddNew.isChecked) {
            addReason()
        }
        createEncounter(complaint)
    }

    /** Creates the patient's encounter with the complaint: by the chosen mode, or managed by this provider. */
    fun createEncounter(complaint: String) {
        val mode = encounterMode
        val byProvider: Boolean? = if (mode.isNullOrEmpty()) managedBy else null
        lifecycleScope.launch {
            (FetchEncounterCoroutine(byProvider, complaint, patientId, mode, viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
