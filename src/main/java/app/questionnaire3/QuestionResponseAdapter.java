/*
 * RecyclerView adapter that renders questionnaire responses, where each item is either a group
 * header or a response card. Header items show only their title. Response items show labelled
 * lines for form name, patient, type, responder, date and score, each built from a localized label
 * and its value through buildBoldSplitText. An empty optional field hides its line, except the
 * responder, which falls back to N/A, and the score, which always shows.
 */
package app.questionnaire3;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import app.common.AppUtils;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;
import com.mdstelehealth.provider.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.databinding.QuestionItemBindingBase;

import app.format.DateFormats;
import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionResponseAdapter extends RecyclerView.Adapter<ResponseViewHolder> {
    /**
     * Holds QuestionnaireResponse.InputData, including header rows, at the same positions
     * QuestionItemListener reads. Null or empty yields no rows.
     */
    public ArrayList items;
    public final Context context;

    /**
     * The activity is kept as the context for label lookups.
     */
    public QuestionResponseAdapter(FragmentActivity activity) {
        this.context = activity;
    }

    @Override
    public final int getItemCount() {
        Collection collection = this.items;
        int count = 0;
        if (collection != null && !collection.isEmpty()) {
            List list = this.items;
            Intrinsics.checkNotNull(list);
            count = list.size();
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(ResponseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List list = this.items;
        Intrinsics.checkNotNull(list);
        // Each position maps directly to the list; the choice between header and card is made per
        // item here, not through view types.
        QuestionnaireResponse.InputData inputData = (QuestionnaireResponse.InputData) list.get(position);
        int defaultMaxScore = 0;
        // Only an explicit TRUE marks a header; null or FALSE renders a response card.
        boolean d = inputData != null ? Intrinsics.areEqual(inputData.isHeader(), Boolean.TRUE) : false;
        QuestionItemBindingBase binding = holder.binding;
        // Each branch toggles both the header text and the card container, so a recycled holder
        // never shows both.
        if (d) {
            binding.txtGroupbyHeader.setVisibility(View.VISIBLE);
            binding.lnParentQuestion.setVisibility(View.GONE);
            binding.txtGroupbyHeader.setText(inputData.getHeaderTitle());
        } else {
            binding.txtGroupbyHeader.setVisibility(View.GONE);
            binding.lnParentQuestion.setVisibility(View.VISIBLE);
            String patientFormName = inputData.getPatientFormName();
            // Null and "" both count as missing and hide the line.
            boolean isEmpty = patientFormName == null || patientFormName.length() == 0;
            AppCompatTextView questionnaireText = binding.tvQuestionName;
            Context context = this.context;
            if (!isEmpty) {
                questionnaireText.setVisibility(View.VISIBLE);
                boolean z = AppFlags.enabled;
                questionnaireText.setText(AppUtils.buildBoldSplitText(AppUtils.getLabel(context, "questionnaire").concat(": "), inputData.getPatientFormName()));
            } else {
                questionnaireText.setVisibility(View.GONE);
            }
            String patientName = inputData.getPatientName();
            // The same missing-value check is reused for each later field.
            isEmpty = patientName == null || patientName.length() == 0;
            AppCompatTextView patientText = binding.tvPatientName;
            if (!isEmpty) {
                patientText.setVisibility(View.VISIBLE);
                boolean z2 = AppFlags.enabled;
                String label = AppUtils.getLabel(context, "patient").concat(": ");
                String name = inputData.getPatientName();
                Intrinsics.checkNotNull(name);
                patientText.setText(AppUtils.buildBoldSplitText(label, name));
            } else {
                patientText.setVisibility(View.GONE);
            }
            String type = inputData.getType();
            isEmpty = type == null || type.length() == 0;
            AppCompatTextView typeText = binding.tvQuestionType;
            if (!isEmpty) {
                typeText.setVisibility(View.VISIBLE);
                boolean z3 = AppFlags.enabled;
                String label = AppUtils.getLabel(context, "type").concat(": ");
                String typeValue = inputData.getType();
                String typeLabel;
                // The type "followup" is shown with the daily_plan label; any other type uses the
                // label whose key is the type itself.
                if (typeValue.equals("followup")) {
                    typeLabel = AppUtils.getLabel(context, "daily_plan");
                } else {
                    typeLabel = AppUtils.getLabel(context, typeValue);
                }
                // If no label exists for the key and the result is empty, the raw type text is
                // shown instead; for example, a type "survey" with no label prints survey.
                typeText.setText(AppUtils.buildBoldSplitText(label, typeLabel.length() != 0 ? typeLabel : typeValue));
            } else {
                typeText.setVisibility(View.GONE);
            }
            String responseBy = inputData.getResponseBy();
            isEmpty = responseBy == null || responseBy.length() == 0;
            AppCompatTextView responseByText = binding.tvQuestionResponseBy;
            if (!isEmpty) {
                // The responder is also written to the log before it is displayed.
                Logger2.log("RESPONSEBY:" + inputData.getResponseBy(), false);
                responseByText.setVisibility(View.VISIBLE);
                boolean z4 = AppFlags.enabled;
                responseByText.setText(AppUtils.buildBoldSplitText(AppUtils.getLabel(context, "response_by").concat(": "), inputData.getResponseBy()));
            } else {
                // Unlike the other fields, a missing responder keeps its line visible and shows
                // N/A.
                responseByText.setVisibility(View.VISIBLE);
                boolean z5 = AppFlags.enabled;
                responseByText.setText(AppUtils.buildBoldSplitText(AppUtils.getLabel(context, "response_by").concat(": "), "N/A"));
            }
            String responseDateTime = inputData.getResponseDateTime();
            isEmpty = responseDateTime == null || responseDateTime.length() == 0;
            AppCompatTextView dateTimeText = binding.tvQuestionTime;
            if (!isEmpty) {
                dateTimeText.setVisibility(View.VISIBLE);
                boolean z6 = AppFlags.enabled;
                String label = AppUtils.getLabel(context, "date_time").concat(": ");
                String dateString = inputData.getResponseDateTime();
                // Parses the stored value as UTC with the shared pattern and reformats it in the
                // device time zone and locale as month-day-year and 12-hour time with AM/PM.
                Intrinsics.checkNotNullParameter(dateString, "dateString");
                try {
                    String pattern = DateFormats.utcFormatPattern;
                    Locale locale = Locale.ENGLISH;
                    DateFormat utcFormat = new SimpleDateFormat(pattern, locale);
                    Locale currentLocale = Locale.getDefault();
                    DateFormat currentFormat = new SimpleDateFormat("MMM-dd-yyy hh:mm a", currentLocale);
                    // The parser must be set to UTC before parse; otherwise the stored time would
                    // be read as local time and shifted.
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = utcFormat.parse(dateString);
                    Intrinsics.checkNotNullExpressionValue(date, "utcFormat.parse(dateString)");
                    // Formatting uses the device's default zone, so the same response shows
                    // different clock times on devices in different zones.
                    currentFormat.setTimeZone(TimeZone.getDefault());
                    String formatted = currentFormat.format(date);
                    Intrinsics.checkNotNullExpressionValue(formatted, "currentFormat.format(date)");
                    dateString = formatted;
                } catch (Exception e) {
                    // an unparsable value is shown as received
                }
                dateTimeText.setText(AppUtils.buildBoldSplitText(label, dateString));
            } else {
                dateTimeText.setVisibility(View.GONE);
            }
            // The score line is always visible, even when both values are missing.
            boolean z7 = AppFlags.enabled;
            String label = AppUtils.getLabel(context, "last_response_score").concat(": ");
            Integer score = inputData.getScore();
            int scoreValue = score != null ? score.intValue() : 0;
            Integer maxScore = inputData.getMaxScore();
            // Missing values become 0: score 7 with no maximum shows 7/0, and with neither value
            // the line shows 0/0.
            SpannableStringBuilder builder = AppUtils.buildBoldSplitText(label, scoreValue + "/" + (maxScore != null ? maxScore.intValue() : defaultMaxScore));
            binding.tvQuestionScore.setText(builder);
        }
    }

    @Override
    public final ResponseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets a freshly inflated row binding; unlike PopulationAdapter, nothing is
        // cached on the adapter here.
        QuestionItemBindingBase binding = (QuestionItemBindingBase) Logger2.inflate(parent, "parent",
                R.layout.question_list_design_more, parent, false, "inflate(\n            lay…, parent, false\n        )");
        return new ResponseViewHolder(binding);
    }
}
