/*
 * Handles every click on the questionnaire response menu with one listener class, where the
 * integer action picks the behaviour: clearing the search box, opening the group-by sheet, opening
 * the filter dialog, clearing stored filters, choosing a preset date-range mode, or opening a
 * date-range picker. The dialogs it builds attach further MenuActionListener,
 * SortOptionClickListener and FilterDialogClickListener instances to their own views, so one click
 * leads to the next. Filter choices are written through the putString/putInt helpers under the
 * pref_que_* and pref_filter_date_range_mode keys. Views the later clicks need are kept in fields
 * on the fragment.
 */
package app.questionnaire3

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.common.AppUtils.getLabel
import app.common.AppUtils.hasPatientViewPermission
import app.logging.Logger2.Companion.putInt as saveIntPreference
import app.logging.Logger2.Companion.putString as saveStringPreference
import chat.BottomSheetExpandListener
import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.mdstelehealth.provider.R
import java.util.Calendar

// Click handler for the questionnaire response menu; action selects what the click does.
class MenuActionListener(
    private val fragment: MenuQuestionResponseFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     * Actions 0 to 8 have their own branches. Any other value falls to the else branch that opens
     * the date picker; this file uses 9 for that, at the date-range row.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.binding?.searchEdit?.setText("") // clearSearch
            1 -> { // showGroupByBottomSheet
                // The layout is inflated with no parent and is attached only when setContentView
                // is called below.
                val root = fragment.layoutInflater.inflate(R.layout.questionnaire_group_by_bottomsheet, null)
                val dialog = BottomSheetDialog(fragment.requireActivity())
                val tvPatientName = root?.findViewById<AppCompatTextView>(R.id.tvPatientName)
                val tvQuestionnaireName = root?.findViewById<AppCompatTextView>(R.id.tvQuestionnaireName)
                val tvNone = root?.findViewById<AppCompatTextView>(R.id.tvNone)
                tvPatientName?.text = getLabel(fragment.requireActivity(), "patient")
                tvQuestionnaireName?.text = getLabel(fragment.requireActivity(), "questionnaire")
                tvNone?.text = getLabel(fragment.requireActivity(), "none")

                dialog.setOnShowListener(BottomSheetExpandListener(7))

                // Each option gets the same dialog plus index 0, 1 or 2, which selects grouping by
                // patient, by questionnaire, or none.
                tvPatientName?.setOnClickListener(SortOptionClickListener(fragment, dialog, 0)) // groupByPatient
                tvQuestionnaireName?.setOnClickListener(SortOptionClickListener(fragment, dialog, 1)) // groupByQuestionnaire
                tvNone?.setOnClickListener(SortOptionClickListener(fragment, dialog, 2)) // groupByNone

                // The !! throws if inflation gave null. The content is set before show so the
                // sheet opens already filled.
                dialog.setContentView(root!!)
                dialog.show()
            }
            2 -> { // showFilterDialog
                val root = fragment.layoutInflater.inflate(R.layout.questionnaire_more_filter_bottomsheet, null)
                // This is a plain Dialog with DialogStyle, not a BottomSheetDialog. The cast
                // requires the fragment to be attached to an AppCompatActivity and throws
                // otherwise.
                val dialog = Dialog(fragment.activity as AppCompatActivity, R.style.DialogStyle)

                val linearPatientsFilter = root?.findViewById<LinearLayout>(R.id.linearPatientsFilter)
                val tvClearFilter = root?.findViewById<TextView>(R.id.tvClearFilter)
                val tvDone = root?.findViewById<TextView>(R.id.tvDone)
                val tvSelectDateRange = root?.findViewById<TextView>(R.id.tvSelectDateRange)
                val tvDateRangeTitle = root?.findViewById<TextView>(R.id.tvDateRangeTitle)
                val tvPopulation = root?.findViewById<TextView>(R.id.tvPopulation)
                // These views are stored on the fragment rather than in locals, so later callbacks
                // can reach them after this branch returns. For example, MenuResponseCallback's
                // date handler writes the chosen range into filterRangeLabel.
                fragment.filterRangeLabel = root?.findViewById(R.id.tvDateRange)
                fragment.rangeOption1 = root?.findViewById(R.id.tvToday)
                fragment.rangeOption2 = root?.findViewById(R.id.tvLast7Days)
                fragment.rangeOption3 = root?.findViewById(R.id.tvThisMonth)
                fragment.rangeOption4 = root?.findViewById(R.id.tvLastMonth)
                fragment.rangeOption5 = root?.findViewById(R.id.tvThisYear)
                fragment.rangeOption1?.text = getLabel(fragment.requireActivity(), "today")
                // The label is built from two labels joined around a literal 7, e.g. "last 7 days"
                // when the labels are "last" and "days".
                fragment.rangeOption2?.text = "${getLabel(fragment.requireActivity(), "last")} 7 ${getLabel(fragment.requireActivity(), "days")}"
                fragment.rangeOption3?.text = getLabel(fragment.requireActivity(), "this_month")
                fragment.rangeOption4?.text = getLabel(fragment.requireActivity(), "last_month")
                fragment.rangeOption5?.text = getLabel(fragment.requireActivity(), "this_year")
                // The buttons are refreshed only after the five option fields hold this dialog's
                // views and labels. Each preset click then saves its mode and refreshes again.
                fragment.updateDateRangeButtons()
                // Actions 4 to 8 store modes 1 to 5, which is always the action minus 3.
                fragment.rangeOption1?.setOnClickListener(MenuActionListener(fragment, 4)) // setDateRangeMode 1
                fragment.rangeOption2?.setOnClickListener(MenuActionListener(fragment, 5)) // setDateRangeMode 2
                fragment.rangeOption3?.setOnClickListener(MenuActionListener(fragment, 6)) // setDateRangeMode 3
                fragment.rangeOption4?.setOnClickListener(MenuActionListener(fragment, 7)) // setDateRangeMode 4
                fragment.rangeOption5?.setOnClickListener(MenuActionListener(fragment, 8)) // setDateRangeMode 5
                fragment.recyclerView = root?.findViewById(R.id.rvPopulation)
                // layoutView refers to the same RecyclerView object as recyclerView.
                fragment.layoutView = fragment.recyclerView
                tvDone?.text = getLabel(fragment.requireActivity(), "done")
                tvClearFilter?.text = getLabel(fragment.requireActivity(), "clear_filter")
                tvDateRangeTitle?.text = getLabel(fragment.requireActivity(), "date_range")
                tvPopulation?.text = getLabel(fragment.requireActivity(), "population")

                val layoutManager = FlexboxLayoutManager(fragment.activity)
                fragment.recyclerView?.layoutManager = layoutManager
                // If questionnaireViewModel is null, the list is left without an adapter.
                fragment.recyclerView?.adapter = fragment.questionnaireViewModel?.populationAdapter
                // Without patient-view permission, the whole patients filter section is removed
                // from the layout.
                if (!hasPatientViewPermission()) {
                    linearPatientsFilter?.visibility = View.GONE
                }
                // Both buttons use FilterDialogClickListener. The constructor is chosen by
                // argument order: (dialog, fragment) here for Done, (fragment, dialog) for Clear.
                tvDone?.setOnClickListener(FilterDialogClickListener(dialog, fragment)) // handleDoneClick
                tvClearFilter?.setOnClickListener(FilterDialogClickListener(fragment, dialog)) // handleClearFilterClick
                // Action 9 matches none of the numbered branches, so it opens the shared
                // date-range picker.
                tvSelectDateRange?.setOnClickListener(MenuActionListener(fragment, 9)) // HandleSelectDateRange
                // Any running swipe-refresh spinner is stopped before the dialog appears.
                fragment.binding.swipeRefresh.isRefreshing = false
                dialog.setContentView(root!!)
                dialog.show()
            }
            3 -> { // clearFilters
                // Clearing writes empty strings for the range and both dates and mode -1, then
                // asks the fragment to re-apply the stored filters.
                saveStringPreference("pref_que_filter_date_range", "")
                saveStringPreference("pref_que_start_date", "")
                saveStringPreference("pref_que_end_date", "")
                saveIntPreference(-1, "pref_filter_date_range_mode")
                fragment.applyStoredFilters()
            }
            4 -> {
                saveIntPreference(1, "pref_filter_date_range_mode")
                fragment.updateDateRangeButtons()
            }
            5 -> {
                saveIntPreference(2, "pref_filter_date_range_mode")
                fragment.updateDateRangeButtons()
            }
            6 -> {
                saveIntPreference(3, "pref_filter_date_range_mode")
                fragment.updateDateRangeButtons()
            }
            7 -> {
                saveIntPreference(4, "pref_filter_date_range_mode")
                fragment.updateDateRangeButtons()
            }
            8 -> {
                saveIntPreference(5, "pref_filter_date_range_mode")
                fragment.updateDateRangeButtons()
            }
            else -> {
                // Build the range picker once, limited to dates from 2021 up to today.
                if (fragment.pendingDatePicker == null) {
                    // The lower bound is January 1 of 2021.
                    val checkEndDate = Calendar.getInstance()
                    // Calendar.getInstance keeps the local zone and the current time of day; only
                    // year, month and day change. The lower bound is therefore January 1 2021 at
                    // the present clock time.
                    checkEndDate.set(Calendar.YEAR, 2021)
                    checkEndDate.set(Calendar.MONTH, Calendar.JANUARY)
                    checkEndDate.set(Calendar.DAY_OF_MONTH, 1)
                    val maxEndDate = Calendar.getInstance()
                    // The upper bound is today's UTC midnight in milliseconds, taken from the date
                    // picker.
                    maxEndDate.timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()

                    val constraintsBuilderRange = CalendarConstraints.Builder()
                    constraintsBuilderRange.setStart(checkEndDate.timeInMillis)
                    constraintsBuilderRange.setEnd(maxEndDate.timeInMillis)

                    val builder = MaterialDatePicker.Builder.dateRangePicker()
                    builder.setCalendarConstraints(constraintsBuilderRange.build())
                    builder.setTheme(R.style.MaterialCalendarTheme)
                    // The picker opens preselected from the start of the current month to today,
                    // both in UTC milliseconds.
                    builder.setSelection(androidx.core.util.Pair(
                        MaterialDatePicker.thisMonthInUtcMilliseconds(),
                        MaterialDatePicker.todayInUtcMilliseconds()
                    ))
                    // The built picker is cached on the fragment and reused on later opens. Its
                    // bounds and default selection stay as they were at the first build.
                    fragment.pendingDatePicker = builder.build()
                }

                // The listener is added after show. This still works because the positive button
                // is only clicked later by the user.
                fragment.pendingDatePicker?.show(fragment.childFragmentManager, "DateRangePicker")
                // Earlier listeners are cleared on every open, so each selection is delivered once.
                fragment.pendingDatePicker?.clearOnPositiveButtonClickListeners()
                // The selected Pair of UTC milliseconds goes to MenuResponseCallback action 3,
                // which its else branch handles as a date range.
                fragment.pendingDatePicker?.addOnPositiveButtonClickListener { MenuResponseCallback(fragment, 3).invoke(it) }
            }
        }
    }
}
