/*
 * Handles taps on questionnaire response rows. It finds the tapped item in the view model's
 * response adapter and, for any row that is not a group header, opens the question response screen
 * for that item's patient. Errors during the lookup or the launch are logged and swallowed. Long
 * presses only log an event.
 */
package app.questionnaire3;

import android.content.Intent;
import android.view.View;

import app.common.AppFlags;
import app.common.AppUtils;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionResponseActivity;
import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment;

import java.util.Collection;
import java.util.List;

import app.logging.Logger2;
import app.recycler.RecyclerClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionItemListener implements RecyclerClickListener {
    public final MenuQuestionResponseFragment fragment;

    @Override
    public final void onItemClick(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        MenuQuestionResponseFragment fragment = this.fragment;
        // Skipped when the fragment is detached, because requireActivity below would throw.
        if (fragment.getActivity() != null) {
            try {
                QuestionnaireViewModel questionnaireViewModel = fragment.getQuestionnaireViewModel();
                QuestionnaireResponse.InputData inputData;
                if (questionnaireViewModel != null) {
                    QuestionResponseAdapter questionResponseAdapter = questionnaireViewModel.adapter;
                    if (questionResponseAdapter != null) {
                        Collection collection = questionResponseAdapter.items;
                        // The position indexes the adapter's current items, which include group
                        // header rows. With no view model, adapter or items, the item stays null.
                        if (collection != null && !collection.isEmpty()) {
                            List list = questionResponseAdapter.items;
                            Intrinsics.checkNotNull(list);
                            inputData = (QuestionnaireResponse.InputData) list.get(i);
                        } else {
                            inputData = null;
                        }
                    } else {
                        inputData = null;
                    }
                } else {
                    inputData = null;
                }
                // Opens the screen only when isHeader is null or FALSE; a tap on a TRUE header row
                // is ignored.
                if ((inputData != null ? inputData.isHeader() : null) == null
                        || (inputData != null ? Intrinsics.areEqual(inputData.isHeader(), Boolean.FALSE) : false)) {
                    Intent intent = new Intent(fragment.requireActivity(), QuestionResponseActivity.class);
                    intent.putExtra("is_question_response_data", false);
                    intent.putExtra("is_frm_more", true);
                    // The patient id is converted to a String, and the name extra may be null.
                    intent.putExtra("patient_id", "" + String.valueOf(inputData != null ? inputData.getPatientId() : null));
                    intent.putExtra("patient_name", inputData != null ? inputData.getPatientName() : null);
                    intent.putExtra("pager_position", i);
                    fragment.startActivity(intent);
                }
            } catch (Exception e) {
                // Any exception here, such as a position past the list end, is logged instead of
                // crashing the click.
                boolean enabled = AppFlags.enabled;
                AppUtils.logException(e);
            }
        }
    }

    @Override
    public final void onItemLongClick(int i) {
        // A long press does nothing besides this log call.
        Logger2.logEvent("onItemLongClick", false);
    }

    public QuestionItemListener(MenuQuestionResponseFragment fragment) {
        this.fragment = fragment;
    }

}
