/*
 * Handles results for the questionnaire response screen, with the action deciding how data is
 * read. Action 0 expects an Int? and switches between the progress view and the swipe-refresh
 * content. Action 1 ignores data and loads QuestionnaireViewModel.displayList into the list
 * adapter. Action 2 expects a String? error. Any other action, 3 from the date picker, expects a
 * Pair of Long milliseconds and stores it as the custom filter range.
 */
package app.questionnaire3

import android.view.View
import app.callbacks2.DialogDismissListener
import app.common.AppUtils.formatIsoDateOrEmpty
import app.common.AppUtils.getLabel
import app.dialogs.AppHelper.Companion.showAlertDialog
import app.logging.Logger2.Companion.getString as readStringPreference
import app.logging.Logger2.Companion.putInt as saveIntPreference
import app.logging.Logger2.Companion.putString as saveStringPreference
import app.logging.Logger2.Companion.log as showLog
import com.d2d.mobile.model.questionnaire.QuestionnaireResponse
import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment

// Callback for the questionnaire response screen; action selects how data is handled.
class MenuResponseCallback(
    private val fragment: MenuQuestionResponseFragment,
    private val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (action) {
            0 -> { // toggle between content and loading layout
                val visibility = data as Int?
                if (visibility == null || visibility != 8) {
                    fragment.binding.swipeRefresh.visibility = View.GONE
                    fragment.binding.progressStart.visibility = View.VISIBLE
                } else {
                    fragment.binding.progressStart.visibility = View.GONE
                    fragment.binding.swipeRefresh.visibility = View.VISIBLE
                }
            }
            1 -> {
                // Nothing happens unless both the view model and its adapter exist. The adapter
                // then gets the whole shared display list and redraws every row.
                fragment.questionnaireViewModel?.adapter?.let { listAdapter ->
                    listAdapter.items =
                        QuestionnaireViewModel.displayList as ArrayList<QuestionnaireResponse.InputData>
                    listAdapter.notifyDataSetChanged()
                }
            }
            2 -> { // showError
                var errorMessage = data as String?
                if (errorMessage != null) {
                    // An empty message is replaced with the generic something_went_wrong label, so
                    // a dialog is always shown for non-null input.
                    if (errorMessage.length == 0) {
                        errorMessage = getLabel(fragment.requireActivity(), "something_went_wrong")
                    }
                    showAlertDialog(
                        fragment.requireActivity(),
                        null,
                        errorMessage,
                        getLabel(fragment.requireActivity(), "ok"),
                        DialogDismissListener(14)
                    )
                } else {
                    // A null message shows no dialog and passes action 3 to rpmListener instead.
                    fragment.rpmListener?.onAction(3)
                }
            }
            else -> {
                // The two Longs are the range start and end from the picker's selection.
                val selection = data as androidx.core.util.Pair<Long, Long>
                val startDate = formatIsoDateOrEmpty(selection.first)
                val endDate = formatIsoDateOrEmpty(selection.second)

                showLog("Start Date: $startDate", false)
                showLog("End Date: $endDate", false)
                // The stored label is the two formatted dates joined by " - ".
                val str = "$startDate - $endDate"
                saveStringPreference("pref_que_start_date", startDate)
                saveStringPreference("pref_que_end_date", endDate)
                saveStringPreference(
                    "pref_que_filter_date_range",
                    str
                )
                // The label shows the value just saved, read back from the preference with "" as
                // the default.
                fragment.filterRangeLabel?.text =
                    readStringPreference("pref_que_filter_date_range", "")
                // Mode 6 marks a custom range. The presets use modes 1 to 5, and clearing the
                // filters uses -1.
                saveIntPreference(6, "pref_filter_date_range_mode")
                fragment.updateDateRangeButtons()
            }
        }

    }
}
