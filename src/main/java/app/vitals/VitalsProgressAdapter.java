/*
 * Shows a list of VitalDataCommonItem entries, where items with a week number become header rows
 * and the rest become reading rows. onCreateViewHolder inflates progress_row_header or
 * progress_row_item and checks that each required child view is there. onBindViewHolder fills a
 * header itself with a week label and a formatted average, while reading rows bind through
 * ByteListConverterHolder. unitSystem feeds the unit resolution behind the average text, and
 * setItems swaps the whole list and redraws it.
 */
package app.vitals;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ChatHolder;
import app.databinding.BindingWrapper;
import app.databinding.ByteListConverter;
import app.format.DateFormats;
import app.logging.ErrorLogger;
import app.logging.Logger2;
import app.callbacks3.StringUtils;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.global.VitalDataUtils;
import com.d2d.mobile.model.VitalDataCommonItem;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class VitalsProgressAdapter extends RecyclerView.Adapter {
    /**
     * The activity given at construction. It is the context for localized label lookups through
     * AppUtils.getLabel.
     */
    public final Context context;
    /**
     * Must be non-null by the time getItemCount runs. setItems enforces this, but the constructor
     * does not check it.
     */
    public List items;
    /**
     * Passed to VitalDataUtils.resolveItemUnit to choose the unit, and with it which average
     * field, shown for weight, temperature, blood sugar and types 14 to 17.
     */
    public String unitSystem;

    public VitalsProgressAdapter(FragmentActivity activity, String unitSystem, ArrayList items) {
        this.context = activity;
        this.unitSystem = unitSystem;
        this.items = items;
    }

    // Maps a stress level to its drawable; 0 when the level is empty or unknown.
    public static final int getStressResultImage(VitalsProgressAdapter adapter, String level) {
        // getClass throws NullPointerException when the adapter argument is null. The adapter is
        // not used any other way.
        adapter.getClass();
        int result = 0;
        try {
            // A null or empty level skips the switch and falls through to return 0.
            if ((level != null && level.length() != 0 ? 0 : 1) == 0) {
                // Lowercasing with Locale.ROOT makes the match case-insensitive whatever the
                // device locale is, so "HIGH" maps the same as "high".
                String lower = level.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                switch (lower) {
                    // These two cases set result and break out to the final return, while every
                    // other case returns directly.
                    case "very_high":
                    case "extreme":
                        result = R.drawable.ic_stress_extreme;
                        break;
                    case "moderate":
                        return R.drawable.ic_stress_mild;
                    case "mild":
                    case "normal":
                        return R.drawable.ic_stress_normal;
                    case "high":
                        return R.drawable.ic_stress_high;
                    case "low":
                        return R.drawable.ic_stress_low;
                    default:
                        return result;
                }
            }
        } catch (Exception e) {
            // Any exception is logged and the method still returns result, which is 0 unless the
            // extreme drawable was already chosen.
            ErrorLogger.logMessage("getStressResultImage error: ", e.getMessage(), false);
        }
        return result;
    }

    public final void setItems(List vitalDataList) {
        Intrinsics.checkNotNullParameter(vitalDataList, "vitalDataList");
        // Replaces the whole list and redraws every row, with no per-item diff.
        this.items = vitalDataList;
        notifyDataSetChanged();
    }

    // Items with a week number are shown as headers (type 0).
    @Override
    public final int getItemViewType(int position) {
        // The position indexes items directly, so it must be below the size that getItemCount
        // reported.
        CharSequence weekNumber = ((VitalDataCommonItem) this.items.get(position)).getWeekNumber();
        // For example, a week number of "12" gives view type 0, and a null or empty one gives view
        // type 1.
        return (weekNumber == null || weekNumber.length() == 0) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChatHolder holder = (ChatHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        VitalDataCommonItem item = (VitalDataCommonItem) this.items.get(position);
        if (holder instanceof ProgressHeaderHolder) {
            ProgressHeaderHolder headerHolder = (ProgressHeaderHolder) holder;
            Intrinsics.checkNotNullParameter(item, "item");
            BindingWrapper binding = headerHolder.binding;
            // labelView shows the week section name, and valueView below shows the average text.
            TextView dateView = (TextView) binding.labelView;
            String startDate = item.getStartDate();
            // flag is 1 and is used only in the test for types 14 to 17.
            int flag = 1;
            String text = "";
            VitalsProgressAdapter adapter = headerHolder.adapter;
            String sectionName;
            // Without both a start and an end date, sectionName stays null and the label is
            // cleared.
            if (startDate != null) {
                String endDate = item.getEndDate();
                if (endDate != null) {
                    boolean enabled = AppFlags.enabled;
                    Context context = adapter.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    try {
                        // Both calendars use the DateFormats default locale, so the current time
                        // and the end date follow the same week-of-year rules.
                        Calendar instance = Calendar.getInstance(DateFormats.getDefaultLocale());
                        // Fields 3 and 1 are Calendar.WEEK_OF_YEAR and Calendar.YEAR, here taken
                        // for the current time.
                        int week = instance.get(3);
                        int year = instance.get(1);
                        Calendar instance1 = Calendar.getInstance(DateFormats.getDefaultLocale());
                        // endDate must be epoch milliseconds written as digits. Any other text
                        // throws NumberFormatException, and the catch below sets an empty label.
                        instance1.setTimeInMillis(Long.parseLong(endDate));
                        int endWeek = instance1.get(3);
                        int endYear = instance1.get(1);
                        // For example, with the current time in week 10, an end date in week 10 of
                        // the same year gives this_week, week 9 gives last_week, and week 7 falls
                        // to the range branch.
                        if (week == endWeek && year == endYear) {
                            sectionName = AppUtils.getLabel(context, "this_week");
                        } else if (week - endWeek == 1 && year == endYear) {
                            sectionName = AppUtils.getLabel(context, "last_week");
                        } else {
                            // Other weeks show the start and end strings from getWeekRange, with
                            // the end year appended only when it differs from the current year.
                            // The last week of the previous year, compared with week 1, differs in
                            // year and so lands here with the year shown.
                            String[] range = AppUtils.getWeekRange(endWeek, endYear);
                            String from = range[0];
                            String to = range[1];
                            sectionName = endYear == year ? from + "-" + to : from + "-" + to + " " + endYear;
                        }
                    } catch (Exception e) {
                        Logger2.log("getSectionName error: " + e.getMessage(), false);
                        AppUtils.logException(e);
                        sectionName = "";
                    }
                } else {
                    sectionName = null;
                }
            } else {
                sectionName = null;
            }
            dateView.setText(sectionName);
            // With no average, the value view is cleared.
            if (item.getAverage() != null) {
                // type can be null, and each test below treats null as matching none of the listed
                // types.
                Integer type = item.getType();
                // Type 2 is shown as hours and minutes, type 4 as a value pair, 3 as weight, 6 as
                // temperature and 7 as blood sugar. Types 11 (stress level) and 13 (heartbeat
                // result) hold category codes, so they show no average. Types 14 to 17 go
                // through the unit-resolving path, and every other type uses the raw average and
                // the item's unit.
                if (type == null || type.intValue() != 2) {
                    if (type == null || type.intValue() != 4) {
                        // The ternary gives 1 for types 11 and 13, which skips every formatter
                        // below and leaves text as "".
                        if (((type == null || type.intValue() != 11) && (type == null || type.intValue() != 13) ? 0 : 1) == 0) {
                            if (type == null || type.intValue() != 3) {
                                if (type == null || type.intValue() != 6) {
                                    if (type == null || type.intValue() != 7) {
                                        // True only for types 14, 15, 16 and 17. Null and all
                                        // other remaining types take the else branch with the raw
                                        // average and the item's unit.
                                        if (((((type == null || type.intValue() != 14) && (type == null || type.intValue() != 15) ? 0 : 1) != 0 || type != null && type.intValue() == 16 ? 1 : 0) == 0 && (type == null || type.intValue() != 17) ? 0 : flag) != 0) {
                                            String tag = VitalDataUtils.TAG;
                                            String unit = adapter.unitSystem;
                                            try {
                                                // When the resolved unit is "cm", average is shown,
                                                // and any other unit shows average2. For example, an
                                                // average of 172.8 with "cm" gives "172 cm".
                                                String resolved = VitalDataUtils.resolveItemUnit(item, unit);
                                                if (kotlin.jvm.internal.Intrinsics.areEqual(resolved, "cm")) {
                                                    if (item.getAverage() != null) {
                                                        text = (int) item.getAverage().floatValue() + " " + resolved;
                                                    }
                                                } else if (item.getAverage2() != null) {
                                                    text = (int) item.getAverage2().floatValue() + " " + resolved;
                                                }
                                            } catch (Exception e) {
                                                // On failure the error is logged and text keeps
                                                // whatever it held, normally "".
                                                ErrorLogger.logError("getBodyMeasurementData error: ", e, VitalDataUtils.TAG);
                                            }
                                            boolean enabled2 = AppFlags.enabled;
                                            // This runs after the try, so text and the average
                                            // label still go to StringUtils.concat when resolving
                                            // failed.
                                            text = StringUtils.concat(text, " ", AppUtils.getLabel(adapter.context, "average"));
                                        } else {
                                            // getAverage is non-null here because the enclosing
                                            // branch checked it. The cast truncates, so 72.9 shows
                                            // as 72.
                                            int avg = (int) item.getAverage().floatValue();
                                            String unit = item.getUnit();
                                            boolean enabled3 = AppFlags.enabled;
                                            text = avg + " " + unit + " " + AppUtils.getLabel(adapter.context, "average");
                                        }
                                    } else {
                                        String tag = VitalDataUtils.TAG;
                                        String unit = adapter.unitSystem;
                                        try {
                                            String resolved = VitalDataUtils.resolveItemUnit(item, unit);
                                            boolean enabled2 = AppFlags.enabled;
                                            AppApplication instance2 = AppApplication.instance;
                                            // The unit is compared with the localized mg_dl label
                                            // taken from the application instance, not with a
                                            // fixed string. A match shows average2, and any other
                                            // unit shows average.
                                            if (kotlin.jvm.internal.Intrinsics.areEqual(resolved, AppUtils.getLabel(AppApplication.instance, "mg_dl"))) {
                                                if (item.getAverage2() != null) {
                                                    text = (int) item.getAverage2().floatValue() + " " + resolved;
                                                }
                                            } else if (item.getAverage() != null) {
                                                text = (int) item.getAverage().floatValue() + " " + resolved;
                                            }
                                        } catch (Exception e) {
                                            ErrorLogger.logError("getBloodSugarAverageData error: ", e, VitalDataUtils.TAG);
                                        }
                                        boolean enabled3 = AppFlags.enabled;
                                        // This runs after the try, so the average label still goes
                                        // to concat when resolving threw.
                                        text = StringUtils.concat(text, " ", AppUtils.getLabel(adapter.context, "average"));
                                    }
                                } else {
                                    String tag = VitalDataUtils.TAG;
                                    String unit = adapter.unitSystem;
                                    try {
                                        String resolved = VitalDataUtils.resolveItemUnit(item, unit);
                                        // A resolved "°C" shows average2, and every other unit
                                        // shows average, each truncated to an int.
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(resolved, "°C")) {
                                            if (item.getAverage2() != null) {
                                                text = (int) item.getAverage2().floatValue() + " " + resolved;
                                            }
                                        } else if (item.getAverage() != null) {
                                            text = (int) item.getAverage().floatValue() + " " + resolved;
                                        }
                                    } catch (Exception e) {
                                        ErrorLogger.logError("getTemperatureAverageData error: ", e, VitalDataUtils.TAG);
                                    }
                                    boolean enabled2 = AppFlags.enabled;
                                    text = StringUtils.concat(text, " ", AppUtils.getLabel(adapter.context, "average"));
                                }
                            } else {
                                String tag = VitalDataUtils.TAG;
                                String unit = adapter.unitSystem;
                                try {
                                    String resolved = VitalDataUtils.resolveItemUnit(item, unit);
                                    // A resolved "kg" shows average2, and every other unit shows
                                    // average, each truncated to an int.
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(resolved, "kg")) {
                                        if (item.getAverage2() != null) {
                                            text = (int) item.getAverage2().floatValue() + " " + resolved;
                                        }
                                    } else if (item.getAverage() != null) {
                                        text = (int) item.getAverage().floatValue() + " " + resolved;
                                    }
                                } catch (Exception e) {
                                    ErrorLogger.logError("getWeightAverageData error: ", e, VitalDataUtils.TAG);
                                }
                                boolean enabled2 = AppFlags.enabled;
                                text = StringUtils.concat(text, " ", AppUtils.getLabel(adapter.context, "average"));
                            }
                        }
                    } else {
                        // For example, averages of 120.6 and 80.4 with unit "mmHg" give "120/80
                        // mmHg" followed by the average label. A null average2 appends the text
                        // "null".
                        int avg = (int) item.getAverage().floatValue();
                        Float average2 = item.getAverage2();
                        Integer integer = average2 != null ? Integer.valueOf((int) average2.floatValue()) : null;
                        String unit = item.getUnit();
                        boolean enabled2 = AppFlags.enabled;
                        String label = AppUtils.getLabel(adapter.context, "average");
                        text = new StringBuilder().append(avg).append("/").append(integer).append(" ").append(unit).append(" ").append(label).toString();
                    }
                } else {
                    // The average counts minutes, so 135 gives 2 hours and 15 minutes. The value
                    // is truncated to an int before the division and the remainder.
                    int hours = (int) item.getAverage().floatValue() / 60;
                    boolean enabled2 = AppFlags.enabled;
                    String hoursLabel = AppUtils.getLabel(adapter.context, "hours");
                    int minutes = (int) item.getAverage().floatValue() % 60;
                    Context context2 = adapter.context;
                    String minutesLabel = AppUtils.getLabel(context2, "minutes");
                    String averageLabel = AppUtils.getLabel(context2, "average");
                    text = new StringBuilder().append(hours).append(" ").append(hoursLabel).append(" ").append(minutes).append(" ").append(minutesLabel).append(" ").append(averageLabel).toString();
                }
                // Formatting branches that produced nothing, such as types 11 and 13, set an empty
                // string here.
                binding.valueView.setText(text);
            } else {
                binding.valueView.setText("");
            }
        } else {
            // Any holder that is neither a header nor a ByteListConverterHolder is rejected with
            // IllegalArgumentException.
            if (!(holder instanceof ByteListConverterHolder)) {
                throw new IllegalArgumentException();
            }
            ((ByteListConverterHolder) holder).bind(item);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 is a header and 1 is a reading row, matching getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_row_header, parent, false);
            // id always holds the last view looked up, so the exception below names the first
            // required child that is missing.
            int id = R.id.tvDays;
            TextView view1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvDays);
            if (view1 != null) {
                id = R.id.tvProgressAvg;
                TextView view2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvProgressAvg);
                if (view2 != null) {
                    BindingWrapper wrapper = new BindingWrapper((LinearLayout) view, view1, view2, 0);
                    return new ProgressHeaderHolder(this, wrapper);
                }
            }
            // Reached only when one of the header's two required children is absent from the
            // inflated layout.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_row_item, parent, false);
            int id = R.id.ivProgressIndicator;
            ImageView view1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivProgressIndicator);
            if (view1 != null) {
                id = R.id.ivStress;
                ImageView view2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivStress);
                if (view2 != null) {
                    id = R.id.tvProgress;
                    TextView view3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvProgress);
                    if (view3 != null) {
                        id = R.id.tvProgressDate;
                        TextView view4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvProgressDate);
                        if (view4 != null) {
                            id = R.id.tvProgressDay;
                            TextView view5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvProgressDay);
                            if (view5 != null) {
                                id = R.id.tvProgressSource;
                                TextView view6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvProgressSource);
                                if (view6 != null) {
                                    id = R.id.tvReadingType;
                                    TextView view7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvReadingType);
                                    if (view7 != null) {
                                        // Built only when all seven child views were found, in the
                                        // order in which they were looked up.
                                        ByteListConverter binding = new ByteListConverter((LinearLayout) view, view1, view2, view3, view4, view5, view6, view7);
                                        return new ByteListConverterHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the seven required children is absent, and it names the
            // first one missing.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Any view type other than 0 or 1 is rejected.
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public final int getItemCount() {
        // Throws NullPointerException when items is null, which only the constructor can allow.
        return this.items.size();
    }
}
