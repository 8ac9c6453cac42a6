/*
 * A bottom-sheet dialog that lists the entries of TenantsViewModel in a recycler view, with
 * dividers between rows. The layout is inflated in onCreateView, and binding attaches to that
 * inflated view the first time it is read. onViewCreated then creates the view model, hands it to
 * the binding and wires row taps. A tap stores the tapped row's item as the view model's selected
 * item and then asks the view model for its token role data. onStart forces the sheet fully open
 * each time the fragment starts.
 */
package com.d2d.mobile.screens.home.ui.tenants

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.RecyclerBinding
import chat.BottomSheetExpandListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mdstelehealth.provider.R
import app.factory.ViewModelFactory
import app.recycler.RecyclerItemTouchListener
import app.tenants.TenantsViewModel

class TenantsBottomSheetFragment() : BottomSheetDialogFragment() {
    /**
     * requireView throws if binding is first read before onCreateView has returned, so the first
     * read has to come in onViewCreated or later.
     */
    private val binding: RecyclerBinding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.bind<RecyclerBinding>(requireView())!! }
    private var viewModel: TenantsViewModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setOnShowListener(BottomSheetExpandListener(1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_tenants_bottomsheet, container, false)
    }

    override fun onStart() {
        super.onStart()
        val view = binding.root
        // The behavior sits on the sheet container that holds this fragment's root, not on the
        // root, so BottomSheetBehavior.from is given the parent.
        val parent = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModelProviderFactory = ViewModelFactory(requireActivity())
        viewModel = ViewModelProvider(this, viewModelProviderFactory)[TenantsViewModel::class.java]
        // invalidateAll makes the binding apply the new adapter variable at once instead of
        // waiting for the next frame.
        binding.adapter = viewModel
        binding.invalidateAll()
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val dividerDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider)
        decoration.setDrawable(dividerDrawable!!)

        binding.recyclerView.addItemDecoration(decoration)

        binding.recyclerView
            .addOnItemTouchListener(RecyclerItemTouchListener(
                requireActivity(), binding.recyclerView, { _, position ->
                    viewModel?.selectedItem = viewModel?.itemList?.get(position)
                    viewModel?.fetchTokenSystemRolesTokenData()
                }))
    }
}
