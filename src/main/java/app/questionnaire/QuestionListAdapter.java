/*
 * Turns questionnaire response records into info rows, building each line with
 * AppUtils.buildBoldSplitText from a localized label and a value. Name, type and last response
 * time appear only when present. The response-by line always appears, with N/A as its fallback,
 * and the score line always appears. Every bind sets each line's visibility explicitly, because a
 * recycled holder keeps whatever state the previous row left on it.
 */
package app.questionnaire;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import app.common.AppUtils;
import app.databinding.InfoRowBinding;
import app.logging.Logger2;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionListAdapter extends RecyclerView.Adapter {
    /**
     * Used for every label lookup through AppUtils.getLabel.
     */
    public final Context context;
    public ArrayList items;
    public int selectedPosition;

    public QuestionListAdapter(Context context) {
        this.context = context;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        int size;
        // A null list and an empty list both give zero rows, which is why onBindViewHolder can
        // assert that items is non-null.
        if (this.items == null || this.items.isEmpty()) {
            size = 0;
        } else {
            List list = this.items;
            Intrinsics.checkNotNull(list);
            size = list.size();
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List list = this.items;
        Intrinsics.checkNotNull(list);
        QuestionnaireResponse.InputData data = (QuestionnaireResponse.InputData) list.get(position);
        Context context = this.context;
        InfoRowBinding infoRowBinding = holder.binding;
        String patientFormName = data.getPatientFormName();
        // A null name and an empty name both hide the line rather than showing an empty label.
        if (patientFormName != null && patientFormName.length() != 0) {
            infoRowBinding.labelOne.setVisibility(View.VISIBLE);
            boolean flag = AppFlags.enabled;
            SpannableStringBuilder builder = AppUtils.buildBoldSplitText(AppUtils.getLabel(context, "name").concat(": "), data.getPatientFormName());
            infoRowBinding.labelOne.setText(builder);
        } else {
            infoRowBinding.labelOne.setVisibility(View.GONE);
        }
        String type = data.getType();
        if (type != null && type.length() != 0) {
            infoRowBinding.labelFive.setVisibility(View.VISIBLE);
            boolean flag = AppFlags.enabled;
            String label = AppUtils.getLabel(context, "type").concat(": ");
            String currentType = data.getType();
            String typeLabel;
            // The type "followup" is shown under the daily_plan label, and any other type is
            // itself used as the label key. If the lookup gives an empty string, the raw type is
            // shown instead, so a type "survey" with no such label appears as "survey".
            if (Intrinsics.areEqual(currentType, "followup")) {
                typeLabel = AppUtils.getLabel(context, "daily_plan");
            } else {
                typeLabel = AppUtils.getLabel(context, currentType);
            }
            SpannableStringBuilder builder = AppUtils.buildBoldSplitText(label, typeLabel.length() != 0 ? typeLabel : currentType);
            infoRowBinding.labelFive.setText(builder);
        } else {
            infoRowBinding.labelFive.setVisibility(View.GONE);
        }
        String responseBy = data.getResponseBy();
        if (responseBy != null && responseBy.length() != 0) {
            infoRowBinding.labelTwo.setVisibility(View.VISIBLE);
            boolean flag = AppFlags.enabled;
            SpannableStringBuilder builder = AppUtils.buildBoldSplitText(AppUtils.getLabel(context, "response_by").concat(": "), data.getResponseBy());
            infoRowBinding.labelTwo.setText(builder);
        } else {
            infoRowBinding.labelTwo.setVisibility(View.VISIBLE);
            boolean flag = AppFlags.enabled;
            SpannableStringBuilder builder = AppUtils.buildBoldSplitText(AppUtils.getLabel(context, "response_by").concat(": "), "N/A");
            infoRowBinding.labelTwo.setText(builder);
        }
        String responseDateTime = data.getResponseDateTime();
        if (responseDateTime != null && responseDateTime.length() != 0) {
            infoRowBinding.labelFour.setVisibility(View.VISIBLE);
            boolean flag = AppFlags.enabled;
            SpannableStringBuilder builder = AppUtils.buildBoldSplitText(AppUtils.getLabel(context, "last_response_date_time").concat(": "),
                    AppUtils.convertUtcToLocalDisplay(data.getResponseDateTime()));
            infoRowBinding.labelFour.setText(builder);
        } else {
            infoRowBinding.labelFour.setVisibility(View.GONE);
        }
        TextView textView = infoRowBinding.labelThree;
        boolean flag = AppFlags.enabled;
        String scoreLabel = AppUtils.getLabel(context, "last_response_score").concat(": ");
        Integer score = data.getScore();
        // A missing score and a missing maximum each count as 0. A record with no score and a
        // maximum of 10 shows 0/10, and one with neither value shows 0/0.
        int intValue = score != null ? score.intValue() : 0;
        Integer maxScore = data.getMaxScore();
        textView.setText(AppUtils.buildBoldSplitText(scoreLabel, intValue + "/" + (maxScore != null ? maxScore.intValue() : 0)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the question_list_design layout, wrapped in a QuestionViewHolder.
        InfoRowBinding inflate = (InfoRowBinding) Logger2.inflate(parent, "parent", R.layout.question_list_design, parent, false,
                "inflate(\n            lay\u2026, parent, false\n        )");
        return new QuestionViewHolder(inflate);
    }
}
