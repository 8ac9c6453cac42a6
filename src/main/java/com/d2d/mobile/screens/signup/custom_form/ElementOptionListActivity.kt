/*
 * Lets the user choose options for one custom-form element and sends the edited element back to
 * the caller. The element comes in as the serializable extra "intent_custom_form_element" and goes
 * back under the same key with RESULT_OK. Multi-select dropdowns show a "done" menu whose click
 * saves. Single-select dropdowns and file uploads save on the first row action. Back finishes
 * without setting a result.
 */
package com.d2d.mobile.screens.signup.custom_form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.ElementOptionAdapter
import app.common.AppUtils
import app.common.ProviderBaseActivity
import com.d2d.mobile.model.custom_form.CustomFormResponse
import com.mdstelehealth.provider.R
import app.model.QuestionType
import app.databinding.RecyclerBaseBinding
import app.recycler.RowActionListener

import java.util.ArrayList

class ElementOptionListActivity: ProviderBaseActivity(), View.OnClickListener,
    RowActionListener {

    private var binding: RecyclerBaseBinding? = null
    private var adapter: ElementOptionAdapter?=null
    private var inputData: CustomFormResponse.InputData?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_form_element_options)
        intent?.apply {
            if (hasExtra("intent_custom_form_element")) {
                // If the extra is missing, inputData stays null and the whole setup block below is
                // skipped, leaving an empty list.
                inputData = getSerializableExtra("intent_custom_form_element") as CustomFormResponse.InputData?
            }
        }
        setToolbar()
        hideBack()
        inputData?.apply {
            // label must be non-null here, or `!!` throws during onCreate.
            setTitleText(0,label!!)
            // Only the multi-select type gets the right-hand "done" menu, because the other types
            // return as soon as a row is acted on.
            if (elementTypeName == QuestionType.DROPDOWN_MULTI_SELECT.type) {
                setRightMenuEnabled(true)
                setRightMenu(AppUtils.getLabel(this@ElementOptionListActivity, "done"), this@ElementOptionListActivity)
            }

            binding?.recyclerView?.layoutManager = LinearLayoutManager(this@ElementOptionListActivity, RecyclerView.VERTICAL, false)
            val dividerItemDecoration =
                DividerItemDecoration(this@ElementOptionListActivity, DividerItemDecoration.VERTICAL)
            binding?.recyclerView?.addItemDecoration(dividerItemDecoration)

            // This needs elementTypeName and elementOptionList to be non-null, and the list to be
            // an ArrayList, or the `!!` and the cast throw.
            adapter = ElementOptionAdapter(inputData!!.elementTypeName!!,inputData!!.elementOptionList as ArrayList<CustomFormResponse.InputData.ElementOption>)
            binding?.recyclerView?.adapter = adapter
            adapter?.listener = this@ElementOptionListActivity
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvMenuRight -> {
                saveAndFinish()
            }
        }
    }

    /**
     * position and value are ignored. For multi-select, a row action only changes the adapter's
     * state, and the result waits for "done".
     */
    override fun onRowAction(position:Int, value:Any) {
        if(inputData?.elementTypeName == QuestionType.DROPDOWN_SINGLE_SELECT.type
                ||inputData?.elementTypeName == QuestionType.FILE_UPLOAD.type){
            saveAndFinish()
        }
    }

     fun saveAndFinish(){
        // The adapter's current optionList is written back into the same InputData object that is
        // returned, so the caller gets the edited selections.
        inputData?.elementOptionList = adapter?.optionList
        val intent = Intent()
        intent.putExtra("intent_custom_form_element", inputData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Finishing without setResult gives the caller the default RESULT_CANCELED, so changes made on
     * the list are dropped.
     */
    override fun onBackPressed() {
        finish()
    }
}
