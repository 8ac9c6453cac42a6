/*
 * Builds the views of a custom signup form at run time and reads their state back. Each builder
 * picks sizes from the portrait_only boolean resource, one dimension for portrait and a smaller
 * one otherwise, and applies text sizes in pixels. createCustomFlexboxField assembles a bordered
 * RelativeLayout, whose id is the input field's id, holding a dropdown arrow at the end and a
 * FlexboxLayout with one chip per checked option or a single placeholder. isFlexboxFilled later
 * finds that container by the same id and reports it empty while its first child still shows a
 * placeholder hint. Most builders log and return null on failure instead of throwing.
 */
package app.ui.widgets;

import androidx.core.content.ContextCompat;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.AppUtils;

import app.logging.Logger2;

import app.model.QuestionType;

import com.d2d.mobile.model.custom_form.CustomFormResponse;
import com.d2d.mobile.screens.signup.SignupActivity;
import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.mdstelehealth.provider.R;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.stream.Collectors;

public abstract class CustomFormViews {

    /**
     * Template for one uploaded-file entry: option_id -1 and empty name, path and data strings,
     * for the caller to fill in.
     */
    public static JsonObject newFileDataJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("option_id", -1);
        jsonObject.addProperty("file_name", "");
        jsonObject.addProperty("file_path", "");
        jsonObject.addProperty("original_file_name", "");
        jsonObject.addProperty("file_string", "");
        return jsonObject;
    }

    public static TextView createCustomTextView(SignupActivity context, String value, boolean isRequired) {
        TextView valueTV;
        int commentPadding;
        LinearLayout.LayoutParams commentPararms;

        try {

            // getDimension returns pixels already scaled for the screen; the cast to int truncates
            // the fraction for the top margin.
            commentPadding = (int) (context.getResources().getBoolean(R.bool.portrait_only) ? context.getResources().getDimension(R.dimen._13sdp) : context.getResources().getDimension(R.dimen._10sdp));
            float tvTextSize = context.getResources().getBoolean(R.bool.portrait_only) ? context.getResources().getDimension(R.dimen._15ssp) : context.getResources().getDimension(R.dimen._10ssp);
            commentPararms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            commentPararms.setMargins(0, commentPadding, 0, 0);
            valueTV = new TextView(context);
            valueTV.setLayoutParams(commentPararms);
            valueTV.setTextColor(ContextCompat.getColor(context, R.color.color_black));
            // COMPLEX_UNIT_PX because tvTextSize is already in pixels; the default sp unit would
            // scale it a second time.
            valueTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);

            if (isRequired) {
                // Required labels get a trailing space and a red asterisk; see appendRequiredMark.
                SpannableStringBuilder spannableStringBuilder = appendRequiredMark(value);
                valueTV.setText(spannableStringBuilder);
            } else {
                valueTV.setText(value);
            }

            return valueTV;

        } catch (Exception ex) {
            // Any failure, such as a missing resource, is logged and yields null, so callers must
            // check the result before adding it to a layout.
            Logger2.log("createCustomTextView error: ", ex, false);
            return null;
        }
    }

    public static RelativeLayout createCustomFlexboxField(SignupActivity context, CustomFormResponse.InputData inputField, int minHeight) {
        RelativeLayout commentTextRL;
        int arrowPadding;
        RelativeLayout.LayoutParams commentTextRLParams;
        RelativeLayout.LayoutParams arrowLayoutParams;
        RelativeLayout.LayoutParams selectedValuesTVParams;
        AppCompatImageView arrowIV;

        try {
            arrowPadding = (int) (context.getResources().getBoolean(R.bool.portrait_only) ? context.getResources().getDimension(R.dimen._5sdp) : context.getResources().getDimension(R.dimen._3sdp));
            int commentPadding = (int) (context.getResources().getBoolean(R.bool.portrait_only) ? context.getResources().getDimension(R.dimen._7sdp) : context.getResources().getDimension(R.dimen._4sdp));
            commentTextRLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            commentTextRLParams.setMargins(0, arrowPadding, 0, 0);

            commentTextRL = new RelativeLayout(context);
            // This id is the lookup key isFlexboxFilled later passes to findViewById, so it must
            // be unique within the form's root layout.
            commentTextRL.setId(inputField.getId());
            commentTextRL.setMinimumHeight(minHeight);
            commentTextRL.setLayoutParams(commentTextRLParams);
            commentTextRL.setBackgroundResource(R.drawable.white_back_grey_border_drawable);
            // No top padding; the top margin set above separates the field from the view before
            // it.
            commentTextRL.setPadding(commentPadding, 0, commentPadding, commentPadding);

            FlexboxLayout flexboxLayout = new FlexboxLayout(context, null);
            // WRAP lets the chips flow onto further lines when the selected values don't fit one
            // row.
            flexboxLayout.setFlexWrap(FlexWrap.WRAP);
            flexboxLayout.setAlignContent(AlignContent.STRETCH);
            flexboxLayout.setAlignItems(AlignItems.STRETCH);

            arrowIV = new AppCompatImageView(context, null);
            // Random id, used below to place the flexbox beside the arrow.
            IntRange idRange = new IntRange(10000, 100000);
            Random random = Random.Default;
            int arrowId;
            try {
                // IntRange is inclusive, so ids fall in 10000..100000. RangesKt.random throws
                // IllegalArgumentException only for an empty range, which this one is not; the
                // rethrow as NoSuchElementException is caught by the outer catch and turns into a
                // null result.
                arrowId = RangesKt.random(idRange, random);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            arrowIV.setId(arrowId);
            arrowIV.setImageResource(R.drawable.baseline_keyboard_arrow_down_24);
            arrowIV.setImageTintList(ContextCompat.getColorStateList(context, R.color.color_custom_dropdown_icon));
            arrowLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Pinned to the end edge and centred vertically, so the arrow stays in the middle
            // however many rows of chips the field grows to.
            arrowLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            arrowLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            commentTextRL.addView(arrowIV, arrowLayoutParams);

            // Null and empty option lists both fall through to the placeholder, as does a list
            // with nothing checked.
            if (inputField.getElementOptionList() != null && !inputField.getElementOptionList().isEmpty()) {
                List<CustomFormResponse.InputData.ElementOption> selectedItems = inputField.getElementOptionList().stream().filter(CustomFormResponse.InputData.ElementOption::isChecked).collect(Collectors.toList());
                if (!selectedItems.isEmpty()) {
                    for (CustomFormResponse.InputData.ElementOption element : selectedItems) {
                        // A checked option without a value throws here, which the outer catch
                        // turns into null for the whole field.
                        String value = Objects.requireNonNull(element.getValue());
                        TextView valueTV = createFlexboxTextView(context, value);
                        // createFlexboxTextView returns null on failure; such an option is skipped
                        // and the remaining ones are still shown.
                        if (valueTV != null) flexboxLayout.addView(valueTV);
                    }
                } else {
                    // The element type name decides which placeholder hint appears; a null name
                    // throws and the field comes back null.
                    TextView placeHolderTV = createPlaceholderTextView(context, Objects.requireNonNull(inputField.getElementTypeName()));
                    flexboxLayout.addView(placeHolderTV);
                }
            } else {
                TextView placeHolderTV = createPlaceholderTextView(context, Objects.requireNonNull(inputField.getElementTypeName()));
                flexboxLayout.addView(placeHolderTV);
            }

            selectedValuesTVParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            selectedValuesTVParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            // START_OF needs the arrow's id, which is why the arrow is given one; it keeps the
            // chips from running under the arrow.
            selectedValuesTVParams.addRule(RelativeLayout.START_OF, arrowIV.getId());
            commentTextRL.addView(flexboxLayout, selectedValuesTVParams);

            return commentTextRL;

        } catch (Exception ex) {
            Logger2.log("createCustomFlexboxField error: ", ex, false);
            return null;
        }
    }

    public static TextView createFlexboxTextView(SignupActivity context, String value) {
        int padding;
        float tvTextSize;
        LinearLayout.LayoutParams tvParams;
        TextView valueTV;

        try {
            // Chip spacing and inner padding share one value: 7sdp in portrait, 4sdp otherwise.
            padding = (int) (context.getResources().getBoolean(R.bool.portrait_only) ? context.getResources().getDimension(R.dimen._7sdp) : context.getResources().getDimension(R.dimen._4sdp));
            tvTextSize = context.getResources().getBoolean(R.bool.portrait_only) ? context.getResources().getDimension(R.dimen._13ssp) : context.getResources().getDimension(R.dimen._7ssp);
            tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only right and top margins, so wrapped chips are spaced from the next chip and the
            // row above without extra space at the start.
            tvParams.rightMargin = padding;
            tvParams.topMargin = padding;

            valueTV = new TextView(context);
            valueTV.setLayoutParams(tvParams);
            valueTV.setText(value);
            valueTV.setGravity(Gravity.CENTER);
            // Each chip reuses the same bordered background as the field around it.
            valueTV.setBackground(ContextCompat.getDrawable(context, R.drawable.white_back_grey_border_drawable));
            valueTV.setPadding(padding, padding, padding, padding);
            valueTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
            valueTV.setTextColor(ContextCompat.getColor(context, R.color.color_black));

            return valueTV;

        } catch (Exception ex) {
            Logger2.log("getFlexboxTextView error: ", ex, false);
            return null;
        }
    }

    public static TextView createPlaceholderTextView(SignupActivity context, String fieldType) {
        RelativeLayout.LayoutParams params;
        TextView placeHolderTV;

        // Unlike the other builders this one has no try, so a resource or id failure propagates;
        // from createCustomFlexboxField it reaches that method's catch.
        float tvTextSize = context.getResources().getBoolean(R.bool.portrait_only) ? context.getResources().getDimension(R.dimen._16ssp) : context.getResources().getDimension(R.dimen._9ssp);
        int margin = (int) (context.getResources().getBoolean(R.bool.portrait_only) ? context.getResources().getDimension(R.dimen._7sdp) : context.getResources().getDimension(R.dimen._4sdp));
        int padding = (int) (context.getResources().getBoolean(R.bool.portrait_only) ? context.getResources().getDimension(R.dimen._4sdp) : context.getResources().getDimension(R.dimen._2sdp));

        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = margin;
        params.topMargin = margin;

        placeHolderTV = new TextView(context);
        IntRange idRange = new IntRange(10000, 100000);
        Random random = Random.Default;
        int placeHolderId;
        try {
            // Same inclusive 10000..100000 range as the arrow id.
            placeHolderId = RangesKt.random(idRange, random);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        placeHolderTV.setId(placeHolderId);
        placeHolderTV.setLayoutParams(params);
        placeHolderTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        placeHolderTV.setPadding(padding, padding, padding, padding);
        placeHolderTV.setGravity(Gravity.CENTER_VERTICAL);

        // The hint chosen here must equal one of the two labels isFlexboxFilled compares against:
        // choose_all_place for multi-select dropdowns, choose_one_place for every other type.
        if (Objects.equals(fieldType, QuestionType.DROPDOWN_MULTI_SELECT.getType())) {
            placeHolderTV.setHint(AppUtils.getLabel(context, "choose_all_place"));
        } else {
            placeHolderTV.setHint(AppUtils.getLabel(context, "choose_one_place"));
        }

        return placeHolderTV;
    }

    /**
     * Builds value, space and asterisk and colours only the asterisk: for "Email" the text becomes
     * "Email *", the space ends at length 6, so the span covers 6 to 7.
     */
    public static SpannableStringBuilder appendRequiredMark(String valueTV) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(valueTV);
        spannableStringBuilder.append(" ");
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append("*");
        int end = spannableStringBuilder.length();
        // 0xffff0000 is opaque red; EXCLUSIVE_EXCLUSIVE keeps text appended later from taking the
        // colour.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(0xffff0000), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public static boolean isFlexboxFilled(SignupActivity context, LinearLayout rootLV, int awsComponentId) {
        boolean isFlexboxFilled = false;

        // awsComponentId is expected to be the id given to the field container in
        // createCustomFlexboxField; an unknown id yields null and the method returns false.
        RelativeLayout commentTextTV = (RelativeLayout) rootLV.findViewById(awsComponentId);

        FlexboxLayout flexboxLayout = null;
        if (commentTextTV != null) {
            int childCount = commentTextTV.getChildCount();
            // The first FlexboxLayout child is taken; the arrow image is passed over because it is
            // not one.
            for (int i = 0; i < childCount; i++) {
                View view = commentTextTV.getChildAt(i);
                if (view != null && view instanceof FlexboxLayout) {
                    flexboxLayout = (FlexboxLayout) view;
                    break;
                }
            }
        }

        // A missing container, a missing flexbox or an empty flexbox all count as not filled.
        if (flexboxLayout != null && flexboxLayout.getChildCount() != 0) {
            try {
                // Only the first child is checked: in createCustomFlexboxField the placeholder is
                // added alone, never next to chips.
                TextView textView = (TextView) flexboxLayout.getChildAt(0);
                if (textView != null) {
                    CharSequence charSequence = textView.getHint();
                    if (charSequence != null) {
                        // A placeholder hint means nothing has been selected yet.
                        if (charSequence.toString().equals(AppUtils.getLabel(context, "choose_one_place")) || charSequence.toString().equals(AppUtils.getLabel(context, "choose_all_place"))) {
                            return false;
                        }
                    }
                    // A chip from createFlexboxTextView carries no hint, so any first child that
                    // isn't the placeholder marks the field filled.
                    isFlexboxFilled = true;
                }
            } catch (Exception ex) {
                // A first child that isn't a TextView fails the cast and is logged here, leaving
                // the result false.
                Logger2.log("isFlexboxFilled error: ", ex, false);
            }
        }
        return isFlexboxFilled;
    }


}
