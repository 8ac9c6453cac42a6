/*
 * Shows one questionnaire response: a header with form name, response time and score, above a list
 * of its questions and answers. The response arrives as a serialized argument under argumentKey,
 * is read in onCreate, and fills the views in onViewCreated after onCreateView has built the
 * binding. Each header field and the list are set only when their value and view exist, so a
 * partial response leaves the rest blank.
 */
package app.questionnaire2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import app.common.AppUtils;
import app.databinding.ListHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;
import com.mdstelehealth.provider.R;

import java.util.Arrays;
import java.util.List;

public final class QuestionAnswerFragment extends Fragment {
    /**
     * Bundle key for the response; QuestionTypePagerAdapter reads it from an instance when
     * building the arguments, so both sides use this one value.
     */
    public final String argumentKey;
    public ListHeaderBinding binding;
    /**
     * Stays null when arguments are missing or lack the key; onViewCreated then sets only the
     * layout manager.
     */
    public QuestionnaireResponse.InputData questionnaire;

    public QuestionAnswerFragment() {
        argumentKey = "BUNDLE_QUESTION_TYPE_OBJ";
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(this.argumentKey)) {
            this.questionnaire = (QuestionnaireResponse.InputData) arguments.getSerializable(this.argumentKey);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is kept in a field because onViewCreated fills the header and the list
        // through it; if inflate yields null, the null checks below skip every view.
        ListHeaderBinding listHeaderBinding = (ListHeaderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_question_answer, viewGroup, false);
        this.binding = listHeaderBinding;
        return listHeaderBinding != null ? listHeaderBinding.getRoot() : null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        RecyclerView adapterTarget = null;
        // Header fields are filled only while the fragment is attached, since the labels are
        // looked up through the activity.
        if (activity != null) {
            QuestionnaireResponse.InputData questionTypeData = this.questionnaire;
            if (questionTypeData != null) {
                String patientFormName = questionTypeData.getPatientFormName();
                if (patientFormName != null) {
                    ListHeaderBinding listHeaderBinding = this.binding;
                    TextView textView = listHeaderBinding != null ? listHeaderBinding.countText : null;
                    if (textView != null) {
                        boolean z = AppFlags.SET_VALUES;
                        FragmentActivity requireActivity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        // The header reads the questionnaire_response label, " - ", then the form
                        // name.
                        textView.setText(AppUtils.getLabel(requireActivity, "questionnaire_response") + " - " + patientFormName);
                    }
                }
            }
            QuestionnaireResponse.InputData questionTypeData2 = this.questionnaire;
            if (questionTypeData2 != null) {
                String responseDateTime = questionTypeData2.getResponseDateTime();
                if (responseDateTime != null) {
                    ListHeaderBinding listHeaderBinding2 = this.binding;
                    TextView textView2 = listHeaderBinding2 != null ? listHeaderBinding2.titleText : null;
                    if (textView2 != null) {
                        boolean z2 = AppFlags.SET_VALUES;
                        // The stored time is UTC and is shown converted to local time.
                        textView2.setText(AppUtils.convertUtcToLocalDisplay(responseDateTime));
                    }
                }
            }
            QuestionnaireResponse.InputData questionTypeData3 = this.questionnaire;
            if (questionTypeData3 != null) {
                Number score = questionTypeData3.getScore();
                if (score != null) {
                    // intValue truncates, so a score of 7.9 shows as 7.
                    int intValue = score.intValue();
                    ListHeaderBinding listHeaderBinding3 = this.binding;
                    TextView textView3 = listHeaderBinding3 != null ? listHeaderBinding3.timeText : null;
                    if (textView3 != null) {
                        Object[] formatArgs = new Object[2];
                        boolean z3 = AppFlags.SET_VALUES;
                        FragmentActivity requireActivity2 = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        formatArgs[0] = AppUtils.getLabel(requireActivity2, "score").concat(":");
                        formatArgs[1] = Integer.valueOf(intValue);
                        // Gives the score label with a colon, a space, then the number, e.g. label
                        // Score and 7 give "Score: 7".
                        String format = String.format("%s %s", Arrays.copyOf(formatArgs, 2));
                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                        textView3.setText(format);
                    }
                }
            }
        }
        ListHeaderBinding listHeaderBinding4 = this.binding;
        RecyclerView recyclerView = listHeaderBinding4 != null ? listHeaderBinding4.recyclerView : null;
        if (recyclerView != null) {
            getActivity();
            // A vertical list, set whether or not a questionnaire is present.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        QuestionnaireResponse.InputData questionTypeData4 = this.questionnaire;
        if (questionTypeData4 != null) {
            List<QuestionnaireResponse.InputData.QuestionsData> questionsList = questionTypeData4.getQuestionsList();
            // Without a questions list no adapter is set and the list stays empty.
            if (questionsList != null) {
                QuestionAnswerAdapter questionAnswerAdapter = new QuestionAnswerAdapter(questionsList);
                ListHeaderBinding listHeaderBinding5 = this.binding;
                if (listHeaderBinding5 != null) {
                    adapterTarget = listHeaderBinding5.recyclerView;
                }
                if (adapterTarget != null) {
                    adapterTarget.setAdapter(questionAnswerAdapter);
                }
            }
        }
    }
}
