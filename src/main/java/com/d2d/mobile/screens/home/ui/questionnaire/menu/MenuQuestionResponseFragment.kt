/*
 * Shows questionnaire responses in a list backed by QuestionnaireViewModel, with filters by
 * population, date range and a group-by choice. All filter state lives in Logger2 under string and
 * int keys, so it survives between visits. onViewCreated wires the listeners and lifecycle-bound
 * observers and seeds a "today" range on first use, then calls applyStoredFilters, which rebuilds
 * the filter bar from the stored keys and asks the view model to load. updateDateRangeButtons
 * turns a stored range mode into start and end dates, setPopulationFilter toggles one population
 * in the stored lists, and onGroupBySelected stores the grouping and regroups.
 * questionnaireViewModel must be set before applyStoredFilters, loadMenuItems or the refresh
 * handler run, since each works through it.
 */
package com.d2d.mobile.screens.home.ui.questionnaire.menu

import app.binding.viewBinding
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchTextWatchers
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.NextPageScrollListeners

import app.callbacks3.StringUtils
import app.changepassword.EditorActionListener
import app.common.AppUtils
import app.common.MonitoringFragment
import app.databinding.QuestionResponseBinding
import app.encounter3.ScreenActionHandler
import app.factory.ViewModelFactory
import app.home.ViewModelCallback
import app.logging.BackgroundEmitter
import app.logging.Logger2
import app.patients.DelegatingFunction
import app.questionnaire3.MenuActionListener
import app.questionnaire3.MenuListUpdater
import app.questionnaire3.MenuQuestionResponseBinder
import app.questionnaire3.MenuResponseCallback
import app.questionnaire3.OptionClickListener
import app.questionnaire3.QuestionItemListener
import app.questionnaire3.QuestionResponseAdapter
import app.questionnaire3.QuestionnaireViewModel
import app.recycler.RecyclerItemTouchListener
import app.recycler.RowSelectionListener

import com.d2d.mobile.model.EmptyView
import com.d2d.mobile.model.population.PopulationResponse
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.mdstelehealth.provider.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Fragment that loads, filters, groups and searches the questionnaire responses.
 * It extends [MonitoringFragment].
 * It implements [RowSelectionListener] to know whenever population is selected by the user.
 */
class MenuQuestionResponseFragment : MonitoringFragment(), RowSelectionListener {
    /** The fragment's delegated properties, as the decompiled Java steps read them. */
    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(MenuQuestionResponseFragment::binding)
    }

    /** The hosting screen's listener for the report's actions (see ReportActionListener); none by default. */
    var rpmListener: app.questionnaire3.ReportActionListener? = null


    /**
     * Question response layout binder
     */
    val binding: QuestionResponseBinding by viewBinding(this, MenuQuestionResponseBinder)
    /**
     * Question answer viewmodel instance
     */
    var questionnaireViewModel: QuestionnaireViewModel? = null
    /** The same view model, as a field the decompiled Java steps read (ScreenActionHandler 12); set with questionnaireViewModel in onViewCreated. */
    @JvmField
    var viewModel: QuestionnaireViewModel? = null
    /**
     * Holds a Material range picker whose selection is a pair of start and end times in
     * milliseconds; null until one is assigned.
     */
    var pendingDatePicker: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>? = null

    /**
     * Given to binding.recyclerView in onViewCreated, so a new instance replaces it each time the
     * view is created.
     */
    var layoutManager: MenuResponseLayoutManager? = null

    /**
     * Separate from binding.recyclerView; getListHeight measures this view's first child and falls
     * back to WRAP_CONTENT while it is null.
     */
    var recyclerView: RecyclerView? = null
    /** The population list's view (the filter dialog's list), whose laid-out height DeferredUpdateTask (mode 1) records once a page is shown. */
    @JvmField
    var layoutView: View? = null
    /** The population list's measured height, recorded by DeferredUpdateTask (mode 1). */
    @JvmField
    var viewHeight: Int? = null
    /**
     * Shown only for range mode 6, with the stored range text; hidden by updateDateRangeButtons
     * for every other mode.
     */
    var filterRangeLabel: TextView? = null
    /**
     * Option n is highlighted when the stored range mode is n (1 to 5); all are reached with ?.,
     * so updateDateRangeButtons leaves them alone until they are assigned.
     */
    var rangeOption1: TextView? = null
    var rangeOption2: TextView? = null
    var rangeOption3: TextView? = null
    var rangeOption4: TextView? = null
    var rangeOption5: TextView? = null

    var pendingState: Int = 0
    /**
     * True whenever the fragment is visible, False when it's switched to other tasks from current fragment
     */
    var isActive = true
    val pageSize = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set back to true here because onStop clears it, so a view created again after leaving
        // the screen marks the fragment active again.
        isActive = true
        // attachToRoot is false because the FragmentManager attaches the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_menu_question_response, container, false)
        return rootView
    }

    override fun onStop() {
        super.onStop()
        // Within this class only onCreateView sets it back to true, so it stays false across
        // onStop and onStart until a new view is created.
        isActive = false
    }
    /**
     * It is called when the view is created which initializes UI components and configures their appearance.
     * @param view The view hierarchy of the fragment.
     * @param savedInstanceState A previous saved instancia.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setActivityTitle(AppUtils.getLabel(requireActivity(), "questionnaire_report"))
        // On portrait-only devices the monitoring view is shown in the activity; otherwise the
        // back button is hidden on either home activity, and any other host gets neither.
        if (resources.getBoolean(R.bool.portrait_only)) {
            showMonitoringInActivity(null)
        } else if (activity is ProviderHomeActivity) {
            (activity as ProviderHomeActivity).hideBack()
        } else if (activity is CombineProviderHomeActivity) {
            (activity as CombineProviderHomeActivity).hideBack()
        }
        refreshActivity()
        binding.textThird.text = AppUtils.getLabel(requireActivity(), "group_by")
        // A placeholder: applyStoredFilters replaces it with the stored group-by label through
        // setGroupByLabel.
        binding.textSecond.text = AppUtils.getLabel(requireActivity(), "none")
        binding.textFirst.text = AppUtils.getLabel(requireActivity(), "filters")
        // Each MenuActionListener gets this fragment and a different index, 0 to 3: the
        // close-search view, the group-by text, the filters text and the icon shown beside the
        // date-range text.
        if (binding != null && binding.closeSearch != null) {binding.closeSearch.setOnClickListener(MenuActionListener(this, 0))}
        binding.textSecond.setOnClickListener(MenuActionListener(this, 1))
        binding.textFirst.setOnClickListener(MenuActionListener(this, 2))
        binding.imageView.setOnClickListener(MenuActionListener(this, 3))
        if (binding != null && binding.recyclerView != null) {
            // Taps on response rows are turned into QuestionItemListener calls on this fragment.
            binding.recyclerView.addOnItemTouchListener(RecyclerItemTouchListener(requireActivity(), binding.recyclerView!!, QuestionItemListener(this)))
        }
        // Scoped to this fragment, so the same model is returned after a configuration change and
        // discarded only when the fragment is.
        questionnaireViewModel = ViewModelProvider(this, ViewModelFactory(activity)).get(QuestionnaireViewModel::class.java)
        viewModel = questionnaireViewModel
        // Each new view starts from the first page; applyStoredFilters resets it again before
        // loading.
        questionnaireViewModel!!.page = 1
        questionnaireViewModel!!.contentVisibility?.value = View.GONE
        // Routes population row taps to onRowSelected, where type 2 toggles a population filter
        // and type 3 reloads the menu items.
        questionnaireViewModel?.populationAdapter?.rowSelectionListener = this

        if (questionnaireViewModel != null) {
            // Observed with viewLifecycleOwner, so observers stop when the view is destroyed and a
            // new view does not keep the old ones registered.
            questionnaireViewModel!!.loadingState?.observe(viewLifecycleOwner, Observer<Any?> { MenuResponseCallback(this, 2).invoke(it) })
        }
        questionnaireViewModel?.populationAdapter?.rowSelectionListener = this

        binding.setViewModel(questionnaireViewModel)

        binding.setEmptyView(EmptyView(R.drawable.ic_error_placeholder, AppUtils.getLabel(requireActivity(), "no_records_found")))

        // Handler 12 reads the viewModel field, which is already set above, so a pull-to-refresh
        // never finds it unassigned.
        binding.swipeRefresh.setOnRefreshListener(ScreenActionHandler(12, this))
        layoutManager = MenuResponseLayoutManager(requireContext())
        binding.recyclerView.layoutManager = this.layoutManager
        val dividerItemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        // getDrawable is forced non-null, so a missing divider resource throws here.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.rv_divider)!!)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        // A new adapter per view replaces any adapter held by the retained view model, and the
        // list reads from that same instance.
        questionnaireViewModel?.adapter = QuestionResponseAdapter(requireActivity())
        binding.recyclerView.adapter = questionnaireViewModel?.adapter
        if (questionnaireViewModel != null) {
            questionnaireViewModel!!.emptyVisibility?.observe(viewLifecycleOwner, Observer<Any?> { MenuResponseCallback(this, 0).invoke(it) })
        }
        if (questionnaireViewModel != null) {
            questionnaireViewModel!!.dataChanged?.observe(viewLifecycleOwner, Observer<Any?> { MenuResponseCallback(this, 1).invoke(it) })
        }
        // Paging on scroll is handled by listener 8 with this fragment; pageSize and the view
        // model's page count decide what it loads.
        binding?.recyclerView?.addOnScrollListener(NextPageScrollListeners(8, this))

        binding?.searchEdit?.addTextChangedListener(SearchTextWatchers(6, this))
        binding?.searchEdit?.setOnEditorActionListener(EditorActionListener(7, this))
        // First use, with no stored range: the start and end dates are set to today and the mode
        // to 1, so the filter bar opens showing "today".
        if (Logger2.getString("pref_que_filter_date_range", "").length == 0) {
            val todayDate = AppUtils.getCurrentDate()
            Logger2.putString("pref_que_start_date", todayDate)
            Logger2.putString("pref_que_end_date", todayDate)
            Logger2.putInt(1, "pref_filter_date_range_mode")
            Logger2.putString("pref_que_filter_date_range", AppUtils.getLabel(requireActivity(), "today"))
        }
        // Runs last, after the model, adapter and observers exist, because it ends by asking the
        // view model to load.
        applyStoredFilters()
    }

    /**
     * Loads the filters that are stored locally when the application last time used.
     */
    fun applyStoredFilters() {
        if (questionnaireViewModel != null) {
            // Reset so the load below starts from the first page rather than continuing a scrolled
            // list.
            questionnaireViewModel!!.page = 1
        }
        // Defaults when nothing is stored: empty captions, ids and range text, mode -1 (no range)
        // and grouping 0 (none).
        val populationName = Logger2.getString("pref_que_filter_population_id", "")
        val populationIds = Logger2.getString("pref_que_filter_population_id2", "")
        val dateRange = Logger2.getString("pref_que_filter_date_range", "")
        val datePickerMode = Logger2.getInt(-1, "pref_filter_date_range_mode")
        val filterByID = Logger2.getInt(0, "pref_que_groupby")
        setGroupByLabel(filterByID)
        // The bar is hidden when both the captions and the range text are empty, even if a range
        // mode is stored.
        if (populationName.length == 0 && dateRange.length == 0) {
            binding.filterLayout.visibility = View.GONE
        } else {
            binding.filterLayout.visibility = View.VISIBLE

            if (populationName.length != 0) {
                binding.searchLayout.visibility = View.VISIBLE
                try {
                    // Cleared first so that calling this method again does not stack a second set
                    // of chips.
                    if (binding != null && binding.searchLayout != null) {binding.searchLayout.removeAllViews()}
                    // Captions and ids are split in parallel, so "Ward A,Ward B" with "4,9" gives
                    // two chips, and chip i's close button pairs caption i with id i.
                    val populationCaptions = populationName.split(",")
                    val populationIdArray = populationIds.split(",")

                    for (i in populationCaptions.indices) {
                        val textView = TextView(requireActivity())
                        textView.text = populationCaptions[i]
                        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                        textView.setBackgroundResource(R.drawable.theme_border_transparent)
                        // getDimension returns pixels and setTextSize takes sp here, so dividing
                        // by density converts: 24 px at density 2 gives 12.
                        textView.textSize = (getResources().getDimension(R.dimen.small_desc_text_size) / requireActivity().getResources().getDisplayMetrics().density)
                        // Horizontal and vertical padding are larger on portrait-only devices.
                        val h = if (getResources().getBoolean(R.bool.portrait_only)) getResources().getDimension(R.dimen._10sdp) else getResources().getDimension(R.dimen._5sdp)
                        val v = if (getResources().getBoolean(R.bool.portrait_only)) getResources().getDimension(R.dimen._5sdp) else getResources().getDimension(R.dimen._3sdp)
                        textView.setPaddingRelative(h.toInt(), v.toInt(), h.toInt(), v.toInt())
                        val textViewParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        textViewParams.marginStart = getResources().getDimension(R.dimen._10sdp).toInt()
                        textViewParams.marginEnd = getResources().getDimension(R.dimen._3sdp).toInt()
                        textViewParams.topMargin = getResources().getDimension(R.dimen._3sdp).toInt()
                        textView.layoutParams = textViewParams

                        val frameLayout = FrameLayout(requireActivity())
                        frameLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        val closeButton = ImageView(requireActivity())
                        val lpChild = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        closeButton.setImageResource(R.drawable.ic_icon_close_circular)
                        lpChild.gravity = Gravity.END
                        closeButton.layoutParams = lpChild
                        // The close button gets the full caption and id lists plus its own index
                        // i, so it knows which entry it stands for.
                        closeButton.setOnClickListener(OptionClickListener(this, populationCaptions, i, populationIdArray))

                        frameLayout.addView(textView)
                        frameLayout.addView(closeButton)

                        if (binding != null && binding.searchLayout != null) {binding.searchLayout.addView(frameLayout)}
                    }
                } catch (e: Exception) {
                    // Any failure while building chips is logged and the remaining chips are
                    // skipped, but loading below still runs.
                    Logger2.logError("setPopulationTextView error: ", e, false)
                }
            } else {
                binding.searchLayout.visibility = View.GONE
            }

            // Mode -1 hides the date text and its icon even when range text is stored.
            if (datePickerMode != -1) {
                binding.textFourth.visibility = View.VISIBLE
                binding.imageView.visibility = View.VISIBLE
                // Stored range text wins; the mode's label is only a fallback, and mode 6 or any
                // unknown mode gets empty text.
                if (dateRange.length != 0) binding.textFourth.text = dateRange
                else {
                    val label = when (Logger2.getInt(-1, "pref_filter_date_range_mode")) {
                        1 -> AppUtils.getLabel(requireActivity(), "today")
                        2 -> StringUtils.concat(AppUtils.getLabel(requireActivity(), "last"), " 7 ", AppUtils.getLabel(requireActivity(), "days"))
                        3 -> AppUtils.getLabel(requireActivity(), "this_month")
                        4 -> AppUtils.getLabel(requireActivity(), "last_month")
                        5 -> AppUtils.getLabel(requireActivity(), "this_year")
                        else -> ""
                    }
                    binding.textFourth.text = label
                }

            } else {
                binding.textFourth.visibility = View.GONE
                binding.imageView.visibility = View.GONE
            }
        }
        // Reached on every path, including the one that hides the bar, so every call reloads the
        // questionnaires.
        if (questionnaireViewModel != null) questionnaireViewModel!!.loadQuestionnaires(false, false)

    }

    /**
     * Stores the dates of the selected date range mode and highlights its option.
     */
    fun updateDateRangeButtons() {
        val black = ContextCompat.getColor(requireActivity(), R.color.color_black)
        val theme = ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        val todays = AppUtils.getCurrentDate()
        // Each mode stores its own start date, end date and range text and highlights its option;
        // -1 and 6 store no dates, and any other value changes nothing.
        when (Logger2.getInt(-1, "pref_filter_date_range_mode")) {
            -1 -> {
                // Clearing the range text lets applyStoredFilters hide the date part; the stored
                // start and end dates are left as they were.
                Logger2.putString("pref_que_filter_date_range", "")
                rangeOption1?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption1?.setTextColor(black)
                rangeOption2?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption2?.setTextColor(black)
                rangeOption3?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption3?.setTextColor(black)
                rangeOption4?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption4?.setTextColor(black)
                rangeOption5?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption5?.setTextColor(black)
                filterRangeLabel?.visibility = View.GONE
            }
            1 -> {
                //TODAY
                Logger2.putString("pref_que_start_date", todays)
                Logger2.putString("pref_que_end_date", todays)
                Logger2.putString("pref_que_filter_date_range", AppUtils.getLabel(requireActivity(), "today"))
                rangeOption1?.setBackgroundResource(R.drawable.theme_alpha_solid)
                rangeOption1?.setTextColor(theme)
                rangeOption2?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption2?.setTextColor(black)
                rangeOption3?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption3?.setTextColor(black)
                rangeOption4?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption4?.setTextColor(black)
                rangeOption5?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption5?.setTextColor(black)
                filterRangeLabel?.visibility = View.GONE
            }
            2 -> {
                // An offset of -6 with today as the end date forms the range labelled "last 7
                // days".
                Logger2.putString("pref_que_start_date", AppUtils.getDateOffsetString(-6))
                Logger2.putString("pref_que_end_date", todays)
                Logger2.putString("pref_que_filter_date_range", AppUtils.getLabel(requireActivity(), "last") + " 7 " + AppUtils.getLabel(requireActivity(), "days"))
                rangeOption1?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption1?.setTextColor(black)
                rangeOption2?.setBackgroundResource(R.drawable.theme_alpha_solid)
                rangeOption2?.setTextColor(theme)
                rangeOption3?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption3?.setTextColor(black)
                rangeOption4?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption4?.setTextColor(black)
                rangeOption5?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption5?.setTextColor(black)
                filterRangeLabel?.visibility = View.GONE
            }
            3 -> {
                val cal = Calendar.getInstance()
                // Moves to the 1st of the current month, so the 17th gives the 1st; Locale.ENGLISH
                // keeps the digits in yyyy-MM-dd whatever the device locale.
                cal[Calendar.DAY_OF_MONTH] = 1
                val firstDayOfMonth = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(cal.time)
                Logger2.putString("pref_que_start_date", firstDayOfMonth)
                Logger2.putString("pref_que_end_date", todays)
                Logger2.putString("pref_que_filter_date_range", AppUtils.getLabel(requireActivity(), "this_month"))
                rangeOption1?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption1?.setTextColor(black)
                rangeOption2?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption2?.setTextColor(black)
                rangeOption3?.setBackgroundResource(R.drawable.theme_alpha_solid)
                rangeOption3?.setTextColor(theme)
                rangeOption4?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption4?.setTextColor(black)
                rangeOption5?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption5?.setTextColor(black)
                filterRangeLabel?.visibility = View.GONE
            }
            4 -> {
                val cal = Calendar.getInstance()
                // The month is subtracted before the day is set, so a run on the 31st still lands
                // in the previous month.
                cal.add(Calendar.MONTH, -1)
                cal[Calendar.DAY_OF_MONTH] = 1
                val firstDayOfMonth = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(cal.time)

                Logger2.putString("pref_que_start_date", firstDayOfMonth)

                val cal2 = Calendar.getInstance()
                cal2.add(Calendar.MONTH, -1)
                // getActualMaximum is read after moving back a month, so it is that month's
                // length: February of a non-leap year gives 28.
                cal2[Calendar.DAY_OF_MONTH] = cal2.getActualMaximum(Calendar.DAY_OF_MONTH)
                val lastDayOfMonth = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(cal2.time)
                Logger2.putString("pref_que_end_date", lastDayOfMonth)
                Logger2.putString("pref_que_filter_date_range", AppUtils.getLabel(requireActivity(), "last_month"))
                rangeOption1?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption1?.setTextColor(black)
                rangeOption2?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption2?.setTextColor(black)
                rangeOption3?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption3?.setTextColor(black)
                rangeOption4?.setBackgroundResource(R.drawable.theme_alpha_solid)
                rangeOption4?.setTextColor(theme)
                rangeOption5?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption5?.setTextColor(black)
                filterRangeLabel?.visibility = View.GONE
            }
            5 -> {
                val cal = Calendar.getInstance()
                // Both fields are set before cal.time is read, so the date resolves to the 1st of
                // January of the current year.
                cal[Calendar.MONTH] = Calendar.JANUARY
                cal[Calendar.DAY_OF_MONTH] = 1
                val firstDayOfYear = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(cal.time)
                Logger2.putString("pref_que_start_date", firstDayOfYear)
                Logger2.putString("pref_que_end_date", todays)
                Logger2.putString("pref_que_filter_date_range", AppUtils.getLabel(requireActivity(), "this_year"))
                rangeOption1?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption1?.setTextColor(black)
                rangeOption2?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption2?.setTextColor(black)
                rangeOption3?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption3?.setTextColor(black)
                rangeOption4?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption4?.setTextColor(black)
                rangeOption5?.setBackgroundResource(R.drawable.theme_alpha_solid)
                rangeOption5?.setTextColor(theme)
                filterRangeLabel?.visibility = View.GONE
            }
            // A custom range: no dates are written here; only the range text already stored is
            // shown in filterRangeLabel.
            6 -> {
                rangeOption1?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption1?.setTextColor(black)
                rangeOption2?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption2?.setTextColor(black)
                rangeOption3?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption3?.setTextColor(black)
                rangeOption4?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption4?.setTextColor(black)
                rangeOption5?.setBackgroundResource(R.drawable.gray_rounded_solid)
                rangeOption5?.setTextColor(black)
                filterRangeLabel?.visibility = View.VISIBLE
                filterRangeLabel?.text = Logger2.getString("pref_que_filter_date_range", "")
            }
        }
    }


    /**
     * Group the items based on the selected group.
     * It sets the group by name to the TextView
     * @param selectedGroupBy The value of the item selected by the user to group the summary
     */
    fun onGroupBySelected(selectedGroupBy: Int) {
        // The label is set first; like setGroupByLabel, the when below ignores values outside 0 to
        // 2.
        setGroupByLabel(selectedGroupBy)
        when (selectedGroupBy) {
            0 -> {
                // The choice is stored before regroupItems runs, and setting dataChanged to 1 then
                // notifies the observer registered in onViewCreated; setValue must be called on
                // the main thread.
                Logger2.putInt(0, "pref_que_groupby")
                if (questionnaireViewModel != null) {questionnaireViewModel!!.regroupItems()}
                questionnaireViewModel?.dataChanged?.setValue(1)
            }
            1 -> {
                Logger2.putInt(1, "pref_que_groupby")
                if (questionnaireViewModel != null) {questionnaireViewModel!!.regroupItems()}
                questionnaireViewModel?.dataChanged?.setValue(1)
            }
            2 -> {
                Logger2.putInt(2, "pref_que_groupby")
                if (questionnaireViewModel != null) {questionnaireViewModel!!.regroupItems()}
                questionnaireViewModel?.dataChanged?.setValue(1)
            }
        }
    }

    fun setGroupByLabel(groupByValue: Int) {
        // Values outside 0 to 2 leave the current text unchanged.
        when (groupByValue) {
            0 -> binding.textSecond.text = AppUtils.getLabel(requireActivity(), "none")
            1 -> binding.textSecond.text = AppUtils.getLabel(requireActivity(), "patient")
            2 -> binding.textSecond.text = AppUtils.getLabel(requireActivity(), "questionnaire")
        }
    }

    /**
     * Subscribes to the background load of the menu items and hands the result to [MenuListUpdater].
     */
    fun loadMenuItems(allowReset: Boolean) {
        // Does nothing while the view model is unset.
        if (questionnaireViewModel != null) {
            // subscribeOn(io) runs the emitter on a background thread, and with no observeOn the
            // success and failure handlers run on that thread too.
            val source = Observable.create(BackgroundEmitter(28)).subscribeOn(Schedulers.io())
            // A successful result goes to MenuListUpdater with allowReset; a failure goes to the
            // view model's populationsListFailed callback.
            source.subscribe(DelegatingFunction(MenuListUpdater(this, allowReset), 22), DelegatingFunction(ViewModelCallback.populationsListFailed, 23))
        }
    }


    // handle clicks
    /**
     * On row selection, checks its type. If type = 2 (population) then it toggles the population filter. If type = 3 then it reloads the menu items.
     */
    override fun onRowSelected(type: Int, data: Any) {
        when (type) {
            2 -> {
                // For type 2 the data must be a PopulationResponse.InputData, or the cast throws;
                // types other than 2 and 3 are ignored.
                val pos = (data as PopulationResponse.InputData)
                setPopulationFilter(pos.id, pos.population_name)
            }
            3 -> loadMenuItems(true)
        }


    }

    /**
     * Adds the population to the stored filter, or removes it when it is already selected, and refreshes the population list.
     */
    fun setPopulationFilter(id: kotlin.Int, caption: kotlin.String) {
        var existingPopulationName = Logger2.getString("pref_que_filter_population_id", "")
        // The captions and ids are stored as two parallel comma-separated strings, and position i
        // in one matches position i in the other. Removal drops whole entries, so the two lists
        // stay aligned while each caption and each id is unique.
        var existingPopulationId = Logger2.getString("pref_que_filter_population_id2", "")

        var populationCaptions = existingPopulationName.split(",")
        // Matches whole entries, so "Ward A" is not found inside the stored entry "Ward AB".
        var isFound = populationCaptions.contains(caption)
        if (isFound) {
            // When more than one entry is stored, the whole entry is removed from each list and
            // the rest joined again, so "Ward A" leaves "Ward AB" and id 1 leaves 21 untouched.
            if (existingPopulationName.contains(",", false)) {
                existingPopulationName = (populationCaptions - caption).joinToString(",")
                existingPopulationId = (existingPopulationId.split(",") - id.toString()).joinToString(",")
            } else {
                // With a single entry stored, that entry is the caption itself, so the stored text
                // becomes empty.
                existingPopulationName = existingPopulationName.replace(caption, "")
                existingPopulationId = existingPopulationName.replace("" + id, "")
            }
        } else {
            // The first entry is stored without a separator, and later entries are appended after
            // one.
            existingPopulationName += if (existingPopulationName.length > 0) Logger2.withSeparator(",", caption) else caption
            existingPopulationId += if (existingPopulationId.length > 0) StringUtils.withSeparator(",", id) else id
        }

        Logger2.putString("pref_que_filter_population_id", existingPopulationName)
        Logger2.putString("pref_que_filter_population_id2", existingPopulationId)
        // filterPopulationId receives the caption string, the same one that applyStoredFilters
        // splits into chip texts, and notifyDataSetChanged redraws the list with the new
        // selection; the chips and questionnaire list are not rebuilt here.
        if (questionnaireViewModel != null && questionnaireViewModel!!.populationAdapter != null) questionnaireViewModel!!.populationAdapter?.filterPopulationId = Logger2.getString("pref_que_filter_population_id", "")
        if (questionnaireViewModel != null && questionnaireViewModel!!.populationAdapter != null) questionnaireViewModel!!.populationAdapter?.notifyDataSetChanged()


    }

    fun getViewModel(): QuestionnaireViewModel? = questionnaireViewModel

    /** How many populations show before the rest come a second later (pageSize). */
    fun getVisibleCount(): Int = pageSize

    /** The list's height for getVisibleCount() rows and the "see more" row, from the first row's height. */
    fun getListHeight(): Int {
        // Uses 0 when the view is unset or has no children yet, so the result is WRAP_CONTENT;
        // with a 48 px row it is 48 × 11 = 528.
        val rowHeight = recyclerView?.getChildAt(0)?.height ?: 0
        return if (rowHeight > 0) rowHeight * (pageSize + 1) else ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
