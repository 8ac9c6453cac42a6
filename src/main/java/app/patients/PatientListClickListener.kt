/*
 * Handles every click on the patient list screen through one listener class, whose behaviour is
 * fixed by the int type given when it is built. Some types act at once, such as clearing the
 * search or toggling the sort order. Others build and show a dialog: a sort sheet, or a filter
 * dialog whose content depends on AppUtils.isEverythingMode(). The filter dialog attaches new
 * instances of this same class, with types 5 to 9, to its RPM and patient chips. Sort and filter
 * choices are read from and written to Logger2 preferences, which the fragment and the dialogs
 * share.
 */
package app.patients

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import chat.BottomSheetExpandListener
import app.common.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.logging.Logger2
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment
import com.d2d.mobile.screens.patient_signup.PatientSignupActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.mdstelehealth.provider.R

/**
 * The type selects the action: 0 clears the search, 1 opens the sort sheet, 2 opens the filter
 * dialog, 3 toggles the sort order, 4 adds a patient, 5 to 7 set the RPM filter, and 8 or any
 * other value sets the my-patient filter.
 */
class PatientListClickListener(private val fragment: PatientListFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.binding.searchField.setText("")
            }

            1 -> {
                // The sheet is inflated with no parent, so its root layout params only take effect
                // once setContentView attaches it to the dialog.
                val inflate =
                    fragment.layoutInflater.inflate(
                        R.layout.patient_sort_bottomsheet,
                        null
                    )
                val dialog = BottomSheetDialog(fragment.requireActivity())

                // Each lookup and later use is null-safe, so a view missing from the layout is
                // skipped; only setContentView asserts that the inflated root is non-null.
                val tvPatientName = inflate?.findViewById<TextView>(R.id.tvPatientName)
                val tvDateCreated = inflate?.findViewById<TextView>(R.id.tvDateCreated)
                val tvHighAlert = inflate?.findViewById<TextView>(R.id.tvHighAlert)
                val tvMediumAlert = inflate?.findViewById<TextView>(R.id.tvMediumAlert)
                val viewline2 = inflate?.findViewById<View>(R.id.viewline2)
                val viewline3 = inflate?.findViewById<View>(R.id.viewline3)

                tvPatientName?.text =
                    AppUtils.getLabel(fragment.requireActivity(), "patient_name")
                tvDateCreated?.text =
                    AppUtils.getLabel(fragment.requireActivity(), "created_at")
                tvHighAlert?.text =
                    AppUtils.getLabel(fragment.requireActivity(), "high_alert")
                tvMediumAlert?.text =
                    AppUtils.getLabel(fragment.requireActivity(), "medium_alert")

                // In everything mode only the name and date options remain, because both alert
                // options and their dividers are hidden.
                if (AppUtils.isEverythingMode()) {
                    viewline2?.visibility = View.GONE
                    viewline3?.visibility = View.GONE
                    tvHighAlert?.visibility = View.GONE
                    tvMediumAlert?.visibility = View.GONE
                } else {
                    viewline2?.visibility = View.VISIBLE
                    viewline3?.visibility = View.VISIBLE
                    tvHighAlert?.visibility = View.VISIBLE
                    tvMediumAlert?.visibility = View.VISIBLE
                }

                // The show listener is attached before show() so that it runs on the first
                // display.
                dialog.setOnShowListener(BottomSheetExpandListener(5))

                // Each option's index matches the pref_patient_sort values checked below: 0 for
                // name, 1 for date created, 2 for high alert and 3 for medium alert.
                tvPatientName?.setOnClickListener(SortDialogClickListener(fragment, dialog, 0))
                tvDateCreated?.setOnClickListener(SortDialogClickListener(fragment, dialog, 1))
                tvHighAlert?.setOnClickListener(SortDialogClickListener(fragment, dialog, 2))
                tvMediumAlert?.setOnClickListener(SortDialogClickListener(fragment, dialog, 3))


                // Only the option that matches the stored sort gets a trailing check icon. For
                // example, a stored 2 marks the high alert row, and a value outside 0 to 3 leaves
                // every row unmarked.
                when (Logger2.getPreference(1, "pref_patient_sort")) {
                    0 -> { //Name
                        tvPatientName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check_bold_24dp,
                            0
                        )
                    }
                    1 -> { //Date Created
                        tvDateCreated?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check_bold_24dp,
                            0
                        )
                    }
                    2 -> { //High Alert
                        tvHighAlert?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check_bold_24dp,
                            0
                        )
                    }
                    3 -> { //Medium Alert
                        tvMediumAlert?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check_bold_24dp,
                            0
                        )
                    }
                }
                dialog.setContentView(inflate!!)
                dialog.show()
            }

            2 -> {
                // Everything mode shows a practice filter backed by the view model's adapter;
                // otherwise the dialog filters by assigned patients and RPM status.
                if (AppUtils.isEverythingMode()) {
                    val root =
                        fragment.layoutInflater.inflate(
                            R.layout.patient_filter_everything_bottomsheet,
                            null
                        )
                    // The cast needs the fragment to be attached to an AppCompatActivity; while it
                    // is detached, activity is null and the cast throws.
                    val dialog = Dialog(fragment.activity as AppCompatActivity, R.style.DialogStyle)
                    val tvClearFilter = root?.findViewById<TextView>(R.id.tvClearFilter)
                    val tvDone = root?.findViewById<TextView>(R.id.tvDone)
                    val tvPractices = root?.findViewById<TextView>(R.id.tvPractices)
                    val rvPractices = root?.findViewById<RecyclerView>(R.id.rvPractices)

                    tvDone?.text =
                        AppUtils.getLabel(fragment.requireActivity(), "done")
                    tvClearFilter?.text =
                        AppUtils.getLabel(fragment.requireActivity(), "clear_filter")
                    tvPractices?.text =
                        AppUtils.getLabel(fragment.requireActivity(), "practices")

                    // Flexbox lets the practice chips wrap onto several rows.
                    val layoutManager = FlexboxLayoutManager(fragment.activity)
                    rvPractices?.layoutManager = layoutManager
                    rvPractices?.adapter = fragment.getViewModel().adapter

                    // In this branch Done and Clear Filter use FilterDialogClickListener codes 0
                    // and 1, and in the other branch codes 2 and 3.
                    tvDone?.setOnClickListener(FilterDialogClickListener(dialog, fragment, 0))
                    tvClearFilter?.setOnClickListener(FilterDialogClickListener(fragment, dialog, 1))

                    dialog.setContentView(root!!)
                    dialog.show()
                } else {
                    val root =
                        fragment.layoutInflater.inflate(
                            R.layout.patient_filter_bottomsheet,
                            null
                        )
                    val dialog = Dialog(fragment.activity as AppCompatActivity, R.style.DialogStyle)
                    val linearPatientsFilter =
                        root?.findViewById<LinearLayout>(R.id.linearPatientsFilter)
                    val tvClearFilter = root?.findViewById<TextView>(R.id.tvClearFilter)
                    val tvDone = root?.findViewById<TextView>(R.id.tvDone)
                    val tvPatients = root?.findViewById<TextView>(R.id.tvPatients)

                    val tvRpmStatus = root?.findViewById<TextView>(R.id.tvRpmStatus)

                    // These views are stored in fragment fields rather than locals, so they stay
                    // reachable from the fragment after this method returns.
                    fragment.myPatientsView = root?.findViewById(R.id.tvMyPatients)
                    fragment.allPatientsView = root?.findViewById(R.id.tvAllPatients)

                    fragment.rpmUnsetView = root?.findViewById(R.id.tvAll)
                    fragment.rpmOnView = root?.findViewById(R.id.tvOn)
                    fragment.rpmOffView = root?.findViewById(R.id.tvOff)

                    fragment.recyclerView = root?.findViewById(R.id.rvPopulation)

                    tvDone?.text =
                        AppUtils.getLabel(fragment.requireActivity(), "done")
                    tvClearFilter?.text =
                        AppUtils.getLabel(fragment.requireActivity(), "clear_filter")
                    tvPatients?.text =
                        AppUtils.getLabel(fragment.requireActivity(), "assigned_patients")

                    fragment.myPatientsView?.text =
                        AppUtils.getLabel(fragment.requireActivity(), "my_patient_alerts")
                    fragment.allPatientsView?.text =
                        AppUtils.getLabel(fragment.requireActivity(), "all_patient")
                    tvRpmStatus?.text =
                        AppUtils.getLabel(fragment.requireActivity(), "rpm_status")
                    fragment.rpmUnsetView?.text =
                        AppUtils.getLabel(fragment.requireActivity(), "all")
                    fragment.rpmOnView?.text =
                        AppUtils.getLabel(fragment.requireActivity(), "on")
                    fragment.rpmOffView?.text =
                        AppUtils.getLabel(fragment.requireActivity(), "off")

                    val layoutManager = FlexboxLayoutManager(fragment.activity)
                    fragment.recyclerView?.layoutManager = layoutManager
                    fragment.recyclerView?.adapter = fragment.getViewModel().chatSource

                    // Without patient-view permission, the my-patients and all-patients section is
                    // hidden.
                    if (!AppUtils.hasPatientViewPermission()) {
                        linearPatientsFilter?.visibility = View.GONE
                    }
                    tvDone?.setOnClickListener(FilterDialogClickListener(dialog, fragment, 2))
                    tvClearFilter?.setOnClickListener(FilterDialogClickListener(fragment, dialog, 3))
                    // Each chip saves its preference as soon as it is tapped and is restyled while
                    // the dialog stays open.
                    fragment.rpmUnsetView?.setOnClickListener(PatientListClickListener(fragment, 5))
                    fragment.rpmOnView?.setOnClickListener(PatientListClickListener(fragment, 6))
                    fragment.rpmOffView?.setOnClickListener(PatientListClickListener(fragment, 7))
                    fragment.myPatientsView?.setOnClickListener(PatientListClickListener(fragment, 8))
                    fragment.allPatientsView?.setOnClickListener(PatientListClickListener(fragment, 9))

                    fragment.updateRpmFilterStyle()
                    fragment.updateMyPatientFilterStyle()
                    fragment.loadPatients(false)
                    dialog.setContentView(root!!)
                    dialog.show()
                }
            }

            3 -> {
                // toggles the sort order and its icon
                when (Logger2.getPreference(1, "pref_patient_sort_order")) {
                    0 -> {
                        fragment.binding.sortOrderIcon.setImageResource(2131231276)
                        Logger2.savePreference(1, "pref_patient_sort_order")
                    }
                    1 -> {
                        fragment.binding.sortOrderIcon.setImageResource(2131231218)
                        Logger2.savePreference(0, "pref_patient_sort_order")
                    }
                }
                // Paging restarts at 1 so the reloaded list begins at the first page in the new
                // order.
                fragment.getViewModel().pageNumber = 1
                fragment.getViewModel().loadPatients(false, true)
            }

            4 -> {
                // In everything mode, adding a patient goes through the home activity's onValue(1)
                // instead of launching PatientSignupActivity.
                if (AppUtils.isEverythingMode())
                    fragment.homeActivity?.onValue(1)
                else fragment.activityResultLauncher.launch(
                    Intent(
                        fragment.requireActivity(),
                        PatientSignupActivity::class.java
                    ), null
                )
            }

            5 -> {
                // pref_filter_rpm holds -1 for the all chip, 1 for on and 0 for off; after each
                // save, filter visibility and chip styles are refreshed.
                Logger2.savePreference(-1, "pref_filter_rpm")
                fragment.updateFilterVisibility()
                fragment.updateRpmFilterStyle()
            }

            6 -> {
                Logger2.savePreference(1, "pref_filter_rpm")
                fragment.updateFilterVisibility()
                fragment.updateRpmFilterStyle()
            }

            7 -> {
                Logger2.savePreference(0, "pref_filter_rpm")
                fragment.updateFilterVisibility()
                fragment.updateRpmFilterStyle()
            }

            8 -> {
                // pref_filter_mypatient becomes 1 only for type 8; type 9 and any other unmatched
                // type, including negative ones, fall into the else branch and store 0.
                Logger2.savePreference(1, "pref_filter_mypatient")
                fragment.updateFilterVisibility()
                fragment.updateMyPatientFilterStyle()
            }

            else -> {
                Logger2.savePreference(0, "pref_filter_mypatient")
                fragment.updateFilterVisibility()
                fragment.updateMyPatientFilterStyle()
            }
        }
    }
}
