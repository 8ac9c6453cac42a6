package com.d2d.mobile.screens.home.ui.chat.encounter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks3.ResultDispatcher
import app.common.AppUtils
import app.common.ProviderBaseActivity
import app.databinding.ListScreenBinding
import app.encounter.EncounterTemplateAdapter
import app.encounter.EncounterTemplateClickListener
import app.encounter.EncounterTemplateViewModel
import app.factory.ViewModelFactory
import app.melvotra.MelvoTraPresenter
import com.d2d.mobile.model.EmptyView
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.mdstelehealth.provider.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The encounter templates a provider can start an encounter note from (AddEncounterTemplateActivity
 * opens it for a result). The list comes from EncounterTemplateViewModel (stored templates, then the
 * backend's newer ones); the search field narrows it by title. Tapping a title returns that template
 * as "template_data" (an EncountersItem carrying its notes for the patient and subjective text) with
 * its "title"; "view details" shows the template's sections in a bottom sheet.
 */
class EncounterTemplateActivity : ProviderBaseActivity(), MelvoTraPresenter {

    companion object {
        /** Request code of the template screen's own launches. */
        @JvmField
        var defaultCode = 0
    }

    lateinit var binding: ListScreenBinding
    var viewModel: EncounterTemplateViewModel? = null
    @JvmField
    var templateAdapter: EncounterTemplateAdapter? = null
    @JvmField val compositeDisposable = CompositeDisposable()
    /** The retry bar shown while a load failed. */
    var templateState: Snackbar? = null
    /** The details sheet of the last template looked at. */
    @JvmField var bottomSheetDialog: Dialog? = null

    /** Adding a template (AddEncounterTemplateActivity) reloads the list when it comes back OK. */
    @JvmField val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ResultDispatcher(11, this).onActivityResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_encounter_template)
        binding.setLifecycleOwner(this)
        val vm = ViewModelProvider(this, ViewModelFactory()).get(EncounterTemplateViewModel::class.java)
        viewModel = vm
        binding.setViewModel(vm)
        val adapter = vm.adapter
        adapter.presenter = this
        templateAdapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.editText.hint = AppUtils.getLabel(this, "search")
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showMatching(s?.toString().orEmpty())
        })
        // the toolbar's add opens a new template's screen (kind 0); the list's no-records state shows as its empty view
        changeAddImage()
        displayLogout(EncounterTemplateClickListener(this, 0))
        vm.selectedTemplate.observe(this) { binding.setEmptyView((it as? String)?.let { text -> EmptyView(R.drawable.ic_error_placeholder, text) }) }
        binding.imageView.setOnClickListener { binding.editText.setText("") }
        binding.imageView.visibility = View.GONE
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            vm.refreshTemplates()
        }
        vm.errorMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                templateState = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(AppUtils.getLabel(this, "retry")) { vm.refreshTemplates() }
                templateState?.show()
            } else {
                templateState?.dismiss()
            }
        }
    }

    /** The stored templates whose title holds the text (all of them for an empty text). */
    fun showMatching(text: String) {
        val vm = viewModel ?: return
        binding.imageView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        val all = vm.combinedList
        val shown = if (text.isEmpty()) ArrayList(all)
            else all.filter { it.title?.contains(text, ignoreCase = true) == true }
        // Refilled in place: the shown rows stay one list object (the adapter's displayedItems).
        templateAdapter?.let { adapter ->
            adapter.displayedItems.clear()
            adapter.displayedItems.addAll(shown)
            adapter.templates = adapter.displayedItems
            adapter.notifyDataSetChanged()
        }
    }

    override fun onAction(code: Int, item: Any?) {
        val template = item as EncounterTemplateResponse.InputData
        if (code == 1) {
            val encounter = EncountersItem(
                patientNotes = template.notes_for_patient,
                presumptiveDiagnosis = template.subjective ?: ""
            )
            val data = Intent()
            data.putExtra("template_data", encounter)
            data.putExtra("title", template.title)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            showDetails(template)
        }
    }

    /** The template's sections, one labelled text each, in a bottom sheet. */
    private fun showDetails(template: EncounterTemplateResponse.InputData) {
        val sheet = BottomSheetDialog(this)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        content.setPadding(padding, padding, padding, padding)
        val sections = listOf(
            null to template.title,
            "subjective" to template.subjective,
            "objective" to template.objective,
            "assessment" to template.assessment,
            "plan" to template.plan,
            "notes_for_patient" to template.notes_for_patient
        )
        for ((label, value) in sections) {
            if (value.isNullOrEmpty()) continue
            val view = TextView(this)
            view.text = if (label == null) value else AppUtils.getLabel(this, label) + ": " + value
            content.addView(view)
        }
        sheet.setContentView(content)
        bottomSheetDialog = sheet
        sheet.show()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        bottomSheetDialog?.dismiss()
        super.onDestroy()
    }
}
