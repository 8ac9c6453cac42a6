package app.questionnaire3

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.common.getLabel
import app.common.hasPatientViewPermission
import app.prefs.saveIntPreference
import app.prefs.saveStringPreference
import chat.BottomSheetExpandListener
import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.datepicker.RangeDateSelector
import com.google.android.material.datepicker.b_2
import com.google.android.material.datepicker.k0_2
import com.google.android.material.datepicker.x_2
import com.google.android.material.datepicker.y_2
import com.mdstelehealth.provider.R
import java.util.Calendar

// Click handler for the questionnaire response menu; action selects what the click does.
class MenuActionListener(
    private val fragment: MenuQuestionResponseFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Clearing the text is relied on to reset the search, so no list refresh is triggered
            // here.
            0 -> fragment.binding?.searchEdit?.setText("") // clearSearch
            1 -> { // showGroupByBottomSheet
                val root = fragment.layoutInflater.inflate(R.layout.questionnaire_group_by_bottomsheet, null)
                // The group-by sheet is built on every click, so each click inflates a fresh view
                // and dialog.
                val dialog = tk.g_2(fragment.requireActivity())
                val tvPatientName = root?.findViewById<AppCompatTextView>(R.id.tvPatientName)
                val tvQuestionnaireName = root?.findViewById<AppCompatTextView>(R.id.tvQuestionnaireName)
                val tvNone = root?.findViewById<AppCompatTextView>(R.id.tvNone)
                tvPatientName?.text = getLabel(fragment.requireActivity(), "patient")
                tvQuestionnaireName?.text = getLabel(fragment.requireActivity(), "questionnaire")
                tvNone?.text = getLabel(fragment.requireActivity(), "none")

                // The listener is set before show() so it is in place when the sheet first
                // appears.
                dialog.setOnShowListener(BottomSheetExpandListener(7))

                // Each option listener receives the dialog so that choosing an option can also
                // dismiss the sheet.
                tvPatientName?.setOnClickListener(SortOptionClickListener(fragment, dialog, 0)) // groupByPatient
                tvQuestionnaireName?.setOnClickListener(SortOptionClickListener(fragment, dialog, 1)) // groupByQuestionnaire
                tvNone?.setOnClickListener(SortOptionClickListener(fragment, dialog, 2)) // groupByNone

                // The layout was inflated with a null parent, and the non-null assertion throws if
                // inflation returned null.
                dialog.setContentView(root!!)
                dialog.show()
            }
            2 -> { // showFilterDialog
                val root = fragment.layoutInflater.inflate(R.layout.questionnaire_more_filter_bottomsheet, null)
                val dialog = Dialog(fragment.activity as AppCompatActivity, R.style.DialogStyle)

                val linearPatientsFilter = root?.findViewById<LinearLayout>(R.id.linearPatientsFilter)
                val tvClearFilter = root?.findViewById<TextView>(R.id.tvClearFilter)
                val tvDone = root?.findViewById<TextView>(R.id.tvDone)
                val tvSelectDateRange = root?.findViewById<TextView>(R.id.tvSelectDateRange)
                val tvDateRangeTitle = root?.findViewById<TextView>(R.id.tvDateRangeTitle)
                val tvPopulation = root?.findViewById<TextView>(R.id.tvPopulation)
                // The fragment keeps these views so later clicks can update their labels after the
                // dialog is built.
                fragment.dateRangeText = root?.findViewById(R.id.tvDateRange)
                fragment.todayText = root?.findViewById(R.id.tvToday)
                fragment.last7DaysText = root?.findViewById(R.id.tvLast7Days)
                fragment.thisMonthText = root?.findViewById(R.id.tvThisMonth)
                fragment.lastMonthText = root?.findViewById(R.id.tvLastMonth)
                fragment.thisYearText = root?.findViewById(R.id.tvThisYear)
                fragment.todayText?.text = getLabel(fragment.requireActivity(), "today")
                fragment.last7DaysText?.text = "${getLabel(fragment.requireActivity(), "last")} 7 ${getLabel(fragment.requireActivity(), "days")}"
                fragment.thisMonthText?.text = getLabel(fragment.requireActivity(), "this_month")
                fragment.lastMonthText?.text = getLabel(fragment.requireActivity(), "last_month")
                fragment.thisYearText?.text = getLabel(fragment.requireActivity(), "this_year")
                // Labels are refreshed once here so the stored date range mode is shown as soon as
                // the dialog opens.
                fragment.updateDateRangeLabels()
                // Actions 4 to 8 store date range modes 1 to 5; mode 6 is stored by the custom
                // range callback and -1 by clearing.
                fragment.todayText?.setOnClickListener(MenuActionListener(fragment, 4)) // setDateRangeMode 1
                fragment.last7DaysText?.setOnClickListener(MenuActionListener(fragment, 5)) // setDateRangeMode 2
                fragment.thisMonthText?.setOnClickListener(MenuActionListener(fragment, 6)) // setDateRangeMode 3
                fragment.lastMonthText?.setOnClickListener(MenuActionListener(fragment, 7)) // setDateRangeMode 4
                fragment.thisYearText?.setOnClickListener(MenuActionListener(fragment, 8)) // setDateRangeMode 5
                fragment.populationList = root?.findViewById(R.id.rvPopulation)
                tvDone?.text = getLabel(fragment.requireActivity(), "done")
                tvClearFilter?.text = getLabel(fragment.requireActivity(), "clear_filter")
                tvDateRangeTitle?.text = getLabel(fragment.requireActivity(), "date_range")
                tvPopulation?.text = getLabel(fragment.requireActivity(), "population")

                val layoutManager = FlexboxLayoutManager(fragment.activity)
                fragment.populationList?.layoutManager = layoutManager
                // The population list reuses the view model's adapter, so its selections carry
                // across each opening of the dialog.
                fragment.populationList?.adapter = fragment.viewModel?.populationAdapter
                // Without patient view permission the patient filter row is hidden but still
                // inflated.
                if (!hasPatientViewPermission()) {
                    linearPatientsFilter?.visibility = View.GONE
                }
                // The two listeners take the same arguments in opposite order, and that order
                // chooses between Done and Clear.
                tvDone?.setOnClickListener(FilterDialogClickListener(dialog, fragment)) // handleDoneClick
                tvClearFilter?.setOnClickListener(FilterDialogClickListener(fragment, dialog)) // handleClearFilterClick
                tvSelectDateRange?.setOnClickListener(MenuActionListener(fragment, 9)) // HandleSelectDateRange
                // Loading is switched off before the dialog opens so no spinner shows behind it.
                fragment.setLoadingState(false)
                dialog.setContentView(root!!)
                dialog.show()
            }
            3 -> { // clearFilters
                // Empty strings and mode -1 mark that no date filter is set; these preferences are
                // cleared before the fragment resets.
                saveStringPreference("pref_que_filter_date_range", "")
                saveStringPreference("pref_que_start_date", "")
                saveStringPreference("pref_que_end_date", "")
                saveIntPreference(-1, "pref_filter_date_range_mode")
                fragment.clearFilters()
            }
            4 -> {
                // The mode is saved before labels refresh because updateDateRangeLabels reads the
                // stored value.
                saveIntPreference(1, "pref_filter_date_range_mode")
                fragment.updateDateRangeLabels()
            }
            5 -> {
                saveIntPreference(2, "pref_filter_date_range_mode")
                fragment.updateDateRangeLabels()
            }
            6 -> {
                saveIntPreference(3, "pref_filter_date_range_mode")
                fragment.updateDateRangeLabels()
            }
            7 -> {
                saveIntPreference(4, "pref_filter_date_range_mode")
                fragment.updateDateRangeLabels()
            }
            8 -> {
                saveIntPreference(5, "pref_filter_date_range_mode")
                fragment.updateDateRangeLabels()
            }
            else -> {
                // Build the range picker once, limited to dates from 2021 up to today.
                if (fragment.datePicker == null) {
                    // Only the year is changed, so the lower bound keeps today's month and day in
                    // 2021.
                    val checkEndDate = Calendar.getInstance()
                    checkEndDate.set(Calendar.YEAR, 2021)
                    val maxEndDate = Calendar.getInstance()
                    maxEndDate.timeInMillis = k0_2.f().timeInMillis

                    val constraintsBuilderRange = b_2()
                    constraintsBuilderRange.a = checkEndDate.timeInMillis
                    constraintsBuilderRange.b = maxEndDate.timeInMillis

                    val builder = x_2(RangeDateSelector())
                    builder.c = constraintsBuilderRange.a()
                    builder.b = R.style.MaterialCalendarTheme
                    builder.e = v4.c_2(
                        y_2.P(),
                        k0_2.f().timeInMillis
                    )
                    // The picker is cached on the fragment, so its bounds are fixed from the first
                    // time it is built.
                    fragment.datePicker = builder.a()
                }

                // The fragment's child manager ties the picker's lifetime to this fragment.
                fragment.datePicker?.J(fragment.childFragmentManager, "DateRangePicker")
                // A new listener is added on every open, so after several opens each selection is
                // delivered more than once.
                fragment.datePicker?.q?.add(DateRangeSelectionListener(MenuResponseCallback(fragment, 3)))
            }
        }
    }
}
