/*
 * Fills one row of a vitals history list from a VitalDataCommonItem: date and time, a coloured
 * bullet or stress icon, the value text for the vital's type, the data source and an optional
 * reading label. bind takes the context and unit system from the owning adapter and writes
 * directly into the views held by the binding. The whole body sits in one try block. A parse
 * failure, or a null rejected by requireNonNull, stops binding at that point: views already set
 * keep their new values, the rest keep what they had, and the exception is only logged.
 */
package app.vitals;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.global.VitalDataUtils;
import com.d2d.mobile.model.VitalDataCommonItem;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ChatHolder;
import androidx.core.content.ContextCompat;
import app.databinding.ByteListConverter;
import app.format.DateFormats;
import app.logging.Logger2;
import app.callbacks3.StringUtils;
import app.util.IdConverter;

public class VitalViewHolder extends ChatHolder {
    public final ByteListConverter binding;
    /**
     * Supplies the context for colours and labels, the unit system for formatting and the
     * stress-icon lookup.
     */
    public final VitalsProgressAdapter adapter;

    public VitalViewHolder(VitalsProgressAdapter vitalsProgressAdapter, ByteListConverter byteListConverter) {
        super(byteListConverter.root);
        this.adapter = vitalsProgressAdapter;
        this.binding = byteListConverter;
    }

    public final void bind(VitalDataCommonItem vitalDataCommonItem) {
        VitalsProgressAdapter vitalsProgressAdapter = this.adapter;
        ByteListConverter byteListConverter = this.binding;
        try {
            Integer type = vitalDataCommonItem.getType();
            // Type 0 rows show only the date. The time view is hidden, and the bullet colour comes
            // from the numeric value rather than from the item.
            if (type != null && type.intValue() == 0) {
                TextView textView2 = byteListConverter.dateView;
                String createdAt = vitalDataCommonItem.getCreatedAt();
                String date = null;
                if (createdAt != null) {
                    // createdAt is parsed as epoch milliseconds. Non-numeric text throws
                    // NumberFormatException, which ends binding in the catch below, and a null
                    // createdAt leaves the date text null.
                    date = DateFormats.formatEpochMillis(Long.parseLong(createdAt), "MMM dd");
                }
                textView2.setText(date);
                byteListConverter.timeView.setVisibility(View.GONE);
                String value1 = vitalDataCommonItem.getValue1();
                Objects.requireNonNull(value1);
                int i;
                // bullet colour by value: green from 700, yellow from 350, red below
                if (Double.parseDouble(value1) >= 700.0d) {
                    i = R.color.color_green;
                } else if (Double.parseDouble(vitalDataCommonItem.getValue1()) >= 350.0d) {
                    i = R.color.circle_yellow_color;
                } else {
                    i = R.color.circle_red_color_light;
                }
                byteListConverter.bulletView.setBackgroundColor(ContextCompat.getColor(vitalsProgressAdapter.context, i));
                // Both visibilities are set explicitly, so whatever a previous bind left on this
                // holder is replaced.
                byteListConverter.bulletIcon.setVisibility(View.GONE);
                byteListConverter.bulletView.setVisibility(View.VISIBLE);
            } else {
                TextView textView3 = byteListConverter.dateView;
                String createdAt2 = vitalDataCommonItem.getCreatedAt();
                String date2 = null;
                if (createdAt2 != null) {
                    date2 = DateFormats.formatEpochMillis(Long.parseLong(createdAt2), "MMM dd");
                }
                textView3.setText(date2);
                // textView3 now points at the time view. The time uses the same epoch value with
                // the 12-hour "hh:mm a" pattern.
                textView3 = byteListConverter.timeView;
                textView3.setVisibility(View.VISIBLE);
                String createdAt3 = vitalDataCommonItem.getCreatedAt();
                String time = null;
                if (createdAt3 != null) {
                    time = DateFormats.formatEpochMillis(Long.parseLong(createdAt3), "hh:mm a");
                }
                textView3.setText(time);
                Integer type2 = vitalDataCommonItem.getType();
                ImageView imageView = byteListConverter.bulletView;
                ImageView imageView2 = byteListConverter.bulletIcon;
                int i2;
                // Types 11 and 13 first try a stress result image; i2 only marks that case.
                if (type2 != null && type2.intValue() == 11) {
                    i2 = 1;
                } else {
                    Integer type3 = vitalDataCommonItem.getType();
                    if (type3 != null && type3.intValue() == 13) {
                        i2 = 1;
                    } else {
                        i2 = 0;
                    }
                }
                boolean iconShown = false;
                if (i2 != 0) {
                    String value13 = vitalDataCommonItem.getValue1();
                    Objects.requireNonNull(value13);
                    // A resource id of 0 means there is no image, so the row falls back to the
                    // coloured bullet below.
                    if (VitalsProgressAdapter.getStressResultImage(vitalsProgressAdapter, value13) != 0) {
                        imageView2.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        imageView2.setBackgroundResource(VitalsProgressAdapter.getStressResultImage(vitalsProgressAdapter, vitalDataCommonItem.getValue1()));
                        iconShown = true;
                    }
                }
                // With no bullet colour, the bullet view keeps the visibility and colour it
                // already had.
                if (!iconShown) {
                    imageView2.setVisibility(View.GONE);
                    String bulletColor = vitalDataCommonItem.getBulletColor();
                    if (bulletColor != null) {
                        boolean z = AppFlags.enabled;
                        imageView.setBackgroundColor(AppUtils.parseColorSafe(bulletColor));
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            }
            Integer type4 = vitalDataCommonItem.getType();
            // Each type has its own value format. Types without a branch fall to the last else,
            // which truncates value1 to an int.
            if (type4 != null && type4.intValue() == 4) {
                TextView textView4 = byteListConverter.valueView;
                String value14 = vitalDataCommonItem.getValue1();
                // Both parts are truncated, not rounded: "120.7" and "80.2" show as "120/80"
                // followed by the unit. A null part prints as an empty string.
                Object valueOf = value14 != null ? Integer.valueOf((int) Float.parseFloat(value14)) : "";
                String value15 = vitalDataCommonItem.getValue2();
                Object valueOf2 = value15 != null ? Integer.valueOf((int) Float.parseFloat(value15)) : "";
                String str2 = vitalDataCommonItem.getUnit();
                textView4.setText(valueOf + "/" + valueOf2 + " " + str2);
            } else if (type4 != null && type4.intValue() == 3) {
                TextView textView = byteListConverter.valueView;
                String tag = VitalDataUtils.tag;
                // Types 3, 6, 7 and 14 to 17 are formatted by VitalDataUtils using the adapter's
                // unit system.
                textView.setText(VitalDataUtils.formatType3Value(vitalDataCommonItem, vitalsProgressAdapter.unitSystem));
            } else if (type4 != null && type4.intValue() == 6) {
                TextView textView = byteListConverter.valueView;
                String tag = VitalDataUtils.tag;
                textView.setText(VitalDataUtils.formatType6Value(vitalDataCommonItem, vitalsProgressAdapter.unitSystem));
            } else if (type4 != null && type4.intValue() == 2) {
                // value1 holds minutes, shown as hours and minutes
                TextView textView = byteListConverter.valueView;
                String value16 = vitalDataCommonItem.getValue1();
                // Example: a value1 of "135" gives 135 / 60 = 2 hours and 135 % 60 = 15 minutes.
                // The float is truncated to an int before the division, so "135.9" gives the same
                // result.
                Integer valueOf3 = value16 != null ? Integer.valueOf((int) Float.parseFloat(value16) / 60) : null;
                boolean z2 = AppFlags.enabled;
                String label = AppUtils.getLabel(vitalsProgressAdapter.context, "hours");
                String value17 = vitalDataCommonItem.getValue1();
                Integer minutes = value17 != null ? Integer.valueOf((int) Float.parseFloat(value17) % 60) : null;
                String label2 = AppUtils.getLabel(vitalsProgressAdapter.context, "minutes");
                textView.setText(valueOf3 + " " + label + " " + minutes + " " + label2);
            } else if (type4 != null && type4.intValue() == 11) {
                boolean z3 = AppFlags.enabled;
                byteListConverter.sourceView.setText(AppUtils.mapPlatformName(vitalDataCommonItem.getSource()));
                TextView textView = byteListConverter.valueView;
                Context context = vitalsProgressAdapter.context;
                Context context2 = vitalsProgressAdapter.context;
                // Builds two lines. The first is the stress level label for value1. The second is
                // the HRV SDNN label, a colon, value2 and the millisecond label, with no space
                // between the parts.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(AppUtils.getStressLevelLabel(context, vitalDataCommonItem.getValue1()));
                stringBuilder.append("\n");
                stringBuilder.append(AppUtils.getLabel(context2, "hrv_sdnn"));
                stringBuilder.append(":");
                stringBuilder.append(vitalDataCommonItem.getValue2());
                stringBuilder.append(AppUtils.getLabel(context2, "ms"));
                textView.setText(stringBuilder.toString());
            } else if (type4 != null && type4.intValue() == 13) {
                TextView textView = byteListConverter.valueView;
                String value18 = vitalDataCommonItem.getValue1();
                String str = null;
                if (value18 != null) {
                    // value1 goes through IdConverter.toInt before the call; a null value1 sets
                    // null text.
                    str = androidx.navigation.compose.VitalLabelsAndHelpers.k(IdConverter.toInt(value18), vitalsProgressAdapter.context);
                }
                textView.setText(str);
            } else if ((type4 != null && type4.intValue() == 14)
                    || (type4 != null && type4.intValue() == 15)
                    || (type4 != null && type4.intValue() == 16)
                    || (type4 != null && type4.intValue() == 17)) {
                TextView textView = byteListConverter.valueView;
                String tag = VitalDataUtils.tag;
                textView.setText(VitalDataUtils.formatType14To17Value(vitalDataCommonItem, vitalsProgressAdapter.unitSystem));
            } else if (type4 != null && type4.intValue() == 7) {
                TextView textView = byteListConverter.valueView;
                String tag = VitalDataUtils.tag;
                textView.setText(VitalDataUtils.formatType7Value(vitalDataCommonItem, vitalsProgressAdapter.unitSystem));
            } else if (type4 != null && type4.intValue() == 18) {
                TextView textView4 = byteListConverter.valueView;
                String value14 = vitalDataCommonItem.getValue1();
                // Type 18 keeps the decimal part of value1, unlike the default branch.
                Object valueOf5 = value14 != null ? Float.valueOf(Float.parseFloat(value14)) : "";
                String str2 = vitalDataCommonItem.getUnit();
                textView4.setText(valueOf5 + " " + str2);
            } else if (type4 != null && type4.intValue() == 20) {
                boolean bmiUnit = false;
                if (vitalDataCommonItem.getUnit() != null) {
                    String unit = vitalDataCommonItem.getUnit();
                    Objects.requireNonNull(unit);
                    // A unit containing "kg/m" is rendered as HTML so the 2 appears as a small
                    // superscript. Example: "24.5" shows as 24.5 kg/m with a raised 2. Other units
                    // print the value and unit as plain text.
                    bmiUnit = StringUtils.contains(unit, "kg/m", false);
                }
                TextView textView4 = byteListConverter.valueView;
                String value14 = vitalDataCommonItem.getValue1();
                if (bmiUnit) {
                    textView4.setText(Html.fromHtml(String.valueOf(value14 != null ? Float.valueOf(Float.parseFloat(value14)) : "") + " kg/m<sup><small>2</small></sup>"));
                } else {
                    Object valueOf52 = value14 != null ? Float.valueOf(Float.parseFloat(value14)) : "";
                    String str2 = vitalDataCommonItem.getUnit();
                    textView4.setText(valueOf52 + " " + str2);
                }
            } else {
                TextView textView5 = byteListConverter.valueView;
                String value18 = vitalDataCommonItem.getValue1();
                // Example: "98.6" shows as 98 followed by the unit, because the value is
                // truncated. A null value1 prints as an empty string.
                Object valueOf4 = value18 != null ? Integer.valueOf((int) Float.parseFloat(value18)) : "";
                String str = vitalDataCommonItem.getUnit();
                textView5.setText(valueOf4 + " " + str);
            }
            String source = vitalDataCommonItem.getSource();
            // The default is written back into the item, so later code and later binds of the same
            // item see "Manual" instead of an empty source.
            if (source == null || source.length() == 0) {
                vitalDataCommonItem.setSource("Manual");
            }
            TextView textView4 = byteListConverter.sourceView;
            boolean z4 = AppFlags.enabled;
            // Locale.ROOT makes the upper-casing the same whatever the device language is.
            String upperCase = AppUtils.mapPlatformName(vitalDataCommonItem.getSource()).toUpperCase(Locale.ROOT);
            textView4.setText(upperCase);
            String str2 = vitalDataCommonItem.getReadingType();
            int i;
            // i is 1 when there is no reading type, which hides the reading view.
            if (str2 == null || str2.length() == 0) {
                i = 1;
            } else {
                i = 0;
            }
            TextView textView6 = byteListConverter.readingView;
            if (i != 0) {
                textView6.setVisibility(View.GONE);
            } else {
                textView6.setVisibility(View.VISIBLE);
                ArrayList arrayList = AppGlobals.pendingItems;
                Context context = vitalsProgressAdapter.context;
                String readingType = vitalDataCommonItem.getReadingType();
                Objects.requireNonNull(readingType);
                textView6.setText("(" + androidx.navigation.compose.VitalLabelsAndHelpers.o(context, readingType) + ")");
            }
            Integer type5 = vitalDataCommonItem.getType();
            // For type 4, this runs after the reading-type step and replaces its result. A value3
            // of "72" shows "(72 bpm)", and a null value3 hides the view even when a reading type
            // was set.
            if (type5 != null && type5.intValue() == 4) {
                if (vitalDataCommonItem.getValue3() != null) {
                    textView6.setVisibility(View.VISIBLE);
                    textView6.setText("(" + vitalDataCommonItem.getValue3() + " bpm)");
                } else {
                    textView6.setVisibility(View.GONE);
                }
            }
        } catch (Exception e2) {
            // Nothing is rethrown. The error is written to the debug log and passed to
            // AppUtils.logException.
            Logger2.error(e2.toString(), false);
            boolean z = AppFlags.enabled;
            AppUtils.logException(e2);
        }
    }
}
