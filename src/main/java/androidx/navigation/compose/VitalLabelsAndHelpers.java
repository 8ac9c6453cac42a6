/*
 * Static helpers turn health readings into localized labels through AppUtils.getLabel, into color
 * or drawable resource ids, and into device names. Other helpers load an image with Glide, record
 * the current screen with a timestamp in the shared AppGlobals.pendingItems list, and show a
 * one-button alert dialog. The class also implements several callback interfaces, so one instance
 * can act as a time offset loader, a first-line stream parser, a chart shape renderer, a list
 * clearer and an error handler. Only a() and u() touch process-wide state, held in TimeSync and
 * AppGlobals.
 */
package androidx.navigation.compose;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.base.InitMarker;
import app.chartdata.ShapeDataSet;
import app.chartrender.ShapeRenderer;
import app.charts.ChartUtils;
import app.chat.ChatSocketManager;
import app.colors.ColorResolver;
import app.colors.ContextColors;
import app.common.AppFlags;
import app.common.AppUtils;
import app.core4.DateFormats;
import app.events.EventCallback;
import app.executors.ExecutorCallback;
import app.loader.Loadable;
import app.loader.Parser;
import app.loader.SourceInputStream;
import app.media.ParseUtil;
import app.media.TimeSync;
import app.model.Screen;
import app.pools.PoolCallback;
import app.tasks.TaskCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.model.care_plan_main.AccessJourneyRequest;
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import com.mdstelehealth.provider.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Has no fields, so every instance behaves the same and the three constructors, whose arguments
 * are ignored, are interchangeable.
 */
public final class VitalLabelsAndHelpers implements ExecutorCallback, PoolCallback, EventCallback, TaskCallback, ShapeRenderer, Parser, Loadable {
    public VitalLabelsAndHelpers() {}

    public VitalLabelsAndHelpers(InitMarker marker) {}

    public VitalLabelsAndHelpers(Object ignored) {}

    /**
     * Arguments are ordered systolic, context, diastolic. Checks run from most severe down, and
     * either value reaching its crisis bound wins first. For example 185/70 gives
     * hypertensive_crisis, 135/70 and 125/85 give stage 1, 125/75 gives elevated, 110/70 gives
     * normal and 145/70 gives stage 2.
     */
    public static String e(int systolic, Context context, int diastolic) {
        if (systolic >= 180 || diastolic >= 120) {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "hypertensive_crisis");
        } else if (systolic < 140 && diastolic < 90) {
            if ((systolic >= 130 && systolic < 140) || (diastolic >= 80 && diastolic < 90)) {
                boolean flag = AppFlags.enabled;
                return AppUtils.getLabel(context, "high_blood_pressure_stage").concat(" 1");
            } else if (systolic >= 120 && systolic < 130 && diastolic < 80) {
                boolean flag = AppFlags.enabled;
                return AppUtils.getLabel(context, "elevated");
            } else if (systolic < 120 && diastolic < 80) {
                boolean flag = AppFlags.enabled;
                return AppUtils.getLabel(context, "normal");
            } else {
                boolean flag = AppFlags.enabled;
                return AppUtils.getLabel(context, "normal");
            }
        } else {
            // Reached when systolic is at least 140 or diastolic at least 90, but below the crisis
            // bounds.
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "high_blood_pressure_stage").concat(" 2");
        }
    }

    /**
     * 126 and above gives diabetes, 101 through 124 inclusive gives prediabetes, and every other
     * value gives normal.
     */
    public static String f(Context context, float value) {
        if (value >= 126.0f) {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "diabetes");
        } else if (101.0f <= value && value <= 124.0f) {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "prediabetes");
        } else {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "normal");
        }
    }

    public static void c(ImageView imageView, String url) {
        ((RequestBuilder) Glide.with(imageView.getContext()).load(url).centerCrop()).into(imageView);
    }

    /**
     * Uses the same result codes as k() and l(): -3, -2 and -1 give black, 0 gives green, 1 and 2
     * give yellow, and any other value gives red.
     */
    public static int g(int result) {
        return (result == -3 || result == -2 || result == -1) ? R.color.color_black : result != 0 ? (result == 1 || result == 2) ? R.color.circle_yellow_color : R.color.red : R.color.color_green;
    }

    /**
     * Uses the same thresholds as t(): 100 and above is red, 97 through 99 inclusive is dark
     * green, and everything else, such as 96, is yellow.
     */
    public static int h(float value) {
        if (value >= 100.0f) {
            return R.color.circle_red_color;
        }
        return (97.0f <= value && value <= 99.0f) ? R.color.circle_dark_green_color : R.color.circle_yellow_color;
    }

    /**
     * Codes -3, -2 and -1 all give the extreme drawable, 0 gives normal, 1 gives mild, and any
     * other code, such as 2 or 5, gives high.
     */
    public static int l(int level) {
        if (level != -3 && level != -2 && level != -1) {
            return level != 0 ? level != 1 ? R.drawable.ic_stress_high : R.drawable.ic_stress_mild : R.drawable.ic_stress_normal;
        }
        return R.drawable.ic_stress_extreme;
    }

    public static String p(Context context, float value) {
        if (value >= 100.0f) {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "fast");
        } else if (value >= 60.0f && value < 100.0f) {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "normal");
        } else {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "low");
        }
    }

    /**
     * Branch order matters because the ranges overlap: 88 up to 92 is tested before the wider 85
     * to 95 band. So 90 gives normal_copd, 93 and 86 give hypoxic, and anything below 85 gives
     * severely_hypoxic.
     */
    public static String r(Context context, float value) {
        if (value >= 95.0f) {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "normal");
        } else if (value >= 88.0f && value < 92.0f) {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "normal_copd");
        } else if (value >= 85.0f && value < 95.0f) {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "hypoxic");
        } else {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "severely_hypoxic");
        }
    }

    /**
     * Codes 4 through 9 each return a fixed device name, and any other code, including 0 and
     * negatives, returns Manual.
     */
    public static String q(int source) {
        return source != 4 ? source != 5 ? source != 6 ? source != 7 ? source != 8 ? source != 9 ? "Manual" : "Taidoc" : "Accu-Chek" : "Omron" : "A&D Medical" : "Wellue" : "Andesfit";
    }

    /**
     * Switches on hashCode and then confirms with equals, so a string whose hash collides still
     * falls through to the plain return. Any unknown type comes back unchanged, and a null type
     * throws NullPointerException.
     */
    public static String o(Context context, String type) {
        int hashCode = type.hashCode();
        if (hashCode != -2052114881) {
            if (hashCode != -1077112314) {
                if (hashCode == -938285885 && type.equals("random")) {
                    boolean flag = AppFlags.enabled;
                    return AppUtils.getLabel(context, "random");
                }
            } else if (type.equals("fasting")) {
                boolean flag = AppFlags.enabled;
                return AppUtils.getLabel(context, "fasting");
            }
        } else if (type.equals("postprandial")) {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "after_meal");
        }
        return type;
    }

    /**
     * A percent of 100 or more, such as 120, gives goal_achieved; the other label is lowercased
     * with Locale.ROOT so the result does not depend on the device locale.
     */
    public static String s(int percent, Context context) {
        String str;
        if (percent >= 100) {
            boolean flag = AppFlags.enabled;
            str = AppUtils.getLabel(context, "goal_achieved");
        } else {
            boolean flag = AppFlags.enabled;
            str = AppUtils.getLabel(context, "sleep").toLowerCase(Locale.ROOT);
        }
        return str;
    }

    public static String t(Context context, float value) {
        if (value >= 100.0f) {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "high");
        } else if (97.0f <= value && value <= 99.0f) {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "normal");
        } else {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "low");
        }
    }

    /**
     * Shares its result codes with g() and l(): -3, -2, -1, 1 and 2 each get their own label, 0
     * gets tv_result_regular_hb, and any other code gets tv_result_irregular_hb.
     */
    public static String k(int result, Context context) {
        if (result == -3) {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "duoek_tv_result_FFFFFFFD");
        } else if (result != -2) {
            if (result != -1) {
                if (result != 0) {
                    if (result != 1) {
                        if (result != 2) {
                            boolean flag = AppFlags.enabled;
                            return AppUtils.getLabel(context, "tv_result_irregular_hb");
                        }
                        boolean flag = AppFlags.enabled;
                        return AppUtils.getLabel(context, "duoek_tv_result_02");
                    }
                    boolean flag = AppFlags.enabled;
                    return AppUtils.getLabel(context, "duoek_tv_result_01");
                }
                boolean flag = AppFlags.enabled;
                return AppUtils.getLabel(context, "tv_result_regular_hb");
            }
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "duoek_tv_result_FFFFFFFF");
        } else {
            boolean flag = AppFlags.enabled;
            return AppUtils.getLabel(context, "duoek_tv_result_FFFFFFFE");
        }
    }

    // Replaces the request at the index if it exists, otherwise inserts it there.
    public static void u(int index, Screen data) {
        // Each entry pairs the screen name with the current time formatted as yyyy-MM-dd HH:mm:ss
        // in the default locale.
        try {
            ArrayList arrayList = AppGlobals.pendingItems;
            // For example, with size 3 an index of 2 is replaced and an index of 3 is appended.
            if (arrayList.size() >= index + 1) {
                String screenTitle = ChatSocketManager.getScreenName(data);
                AppUtils localeHelper = DateFormats.formatUtils;
                Locale defaultLocale = app.format.DateFormats.getDefaultLocale();
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", defaultLocale).format(new Date());
                arrayList.set(index, new AccessJourneyRequest(screenTitle, format));
                return;
            }
            String screenTitle = ChatSocketManager.getScreenName(data);
            AppUtils localeHelper = DateFormats.formatUtils;
            Locale defaultLocale = app.format.DateFormats.getDefaultLocale();
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", defaultLocale).format(new Date());
            // add accepts an index only up to the current size; a larger index throws
            // IndexOutOfBoundsException, which the catch logs, and the list is left unchanged.
            arrayList.add(index, new AccessJourneyRequest(screenTitle, format));
        } catch (Exception e) {
            boolean flag = AppFlags.enabled;
            AppUtils.logException(e);
        }
    }

    /**
     * Shows a non-cancelable alert with a single positive button. An empty title falls back to the
     * app name and an empty message is left out; title and message must not be null because their
     * lengths are read.
     */
    public static void v(AddVitalDetailActivity activity, String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
        boolean hasTitle = false;
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.CustomDialogFragment).create();
        Window window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
        if (title.length() != 0) {
            hasTitle = true;
        }
        if (hasTitle) {
            dialog.setTitle(title);
        } else {
            dialog.setTitle(activity.getString(R.string.app_name));
        }
        if (message.length() > 0) {
            dialog.setMessage(message);
        }
        dialog.setButton(-1, buttonText, listener);
        dialog.setCancelable(false);
        dialog.show();
        Object lock = ContextColors.lock;
        // getButton finds the buttons only after show, so the text colors are set here; -1 and -2
        // are DialogInterface's positive and negative button ids.
        dialog.getButton(-1).setTextColor(ColorResolver.resolve(activity, (int) R.color.color_black));
        dialog.getButton(-2).setTextColor(ColorResolver.resolve(activity, (int) R.color.color_black));
        Rect rect = new Rect();
        // The activity's visible frame is the width the dialog is sized against; for example, a
        // 1080-pixel frame gives a 432-pixel dialog.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        Window layoutWindow = dialog.getWindow();
        if (layoutWindow != null) {
            // Dialog takes 40% of the visible width and keeps its height.
            int width = (int) (rect.width() * 0.4f);
            Window currentWindow = dialog.getWindow();
            layoutWindow.setLayout(width, currentWindow.getAttributes().height);
        }
    }

    /**
     * Loads the time offset once per process. loadLock lets only one caller load at a time, and
     * valueLock guards the offset and the flag. The load runs outside valueLock, so readers are
     * not blocked while it runs. If loadTimeOffset throws, initialized stays false and a later
     * call tries again.
     */
    @Override
    public final void a() throws IOException {
        synchronized (TimeSync.loadLock) {
            Object valueLock = TimeSync.valueLock;
            synchronized (valueLock) {
                if (TimeSync.initialized) {
                    return;
                }
            }
            long offset = TimeSync.loadTimeOffset();
            synchronized (valueLock) {
                TimeSync.timeOffset = offset;
                TimeSync.initialized = true;
            }
        }
    }

    /**
     * Parses only the first line, decoded with the platform default charset; on an empty stream
     * readLine returns null and that null goes to parseLine.
     */
    @Override
    public final Object d(Uri uri, SourceInputStream inputStream) throws IOException {
        return ParseUtil.parseLine(new BufferedReader(new InputStreamReader(inputStream)).readLine());
    }

    /**
     * Draws a square marker of shapeSize centered on (x, y). The stroke is centered on the
     * outline, so the stroked rectangle grows by half the stroke width on each side. For example,
     * size 10 with padding 1 gives a stroke of 4 and an outline from x-3 to x+3, so paint spans
     * x-5 to x+5. The paint's style, width and color stay changed afterwards.
     */
    @Override
    public final void i(Canvas canvas, ShapeDataSet dataSet, float x, float y, Paint paint) {
        float shapeSize = dataSet.shapeSize;
        float halfSize = shapeSize / 2.0f;
        float padding = ChartUtils.convertDpToPixel(0.0f);
        float strokeWidth = (shapeSize - (2.0f * padding)) / 2.0f;
        float halfStroke = strokeWidth / 2.0f;
        if (shapeSize > 0.0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            float left = x - padding;
            float top = y - padding;
            float right = x + padding;
            float bottom = y + padding;
            canvas.drawRect(left - halfStroke, top - halfStroke, halfStroke + right, halfStroke + bottom, paint);
            // 1122867 stands for "no hole color"; the inner fill is skipped then.
            if (dataSet.holeColor != 1122867) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(dataSet.holeColor);
                canvas.drawRect(left, top, right, bottom, paint);
                return;
            }
            return;
        }
        // A size of zero or less skips the hollow square and fills a plain square of halfSize
        // around the point.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x - halfSize, y - halfSize, x + halfSize, y + halfSize, paint);
    }

    /**
     * Empties the list in place; the argument must be a java.util.List or the cast throws
     * ClassCastException.
     */
    @Override
    public final void j(Object list) {
        ((List) list).clear();
    }

    @Override
    public final void b() {}

    @Override
    public final void m() {}

    /**
     * For codes 6, 7 and 8 the payload is cast to Throwable, so a payload of another type throws
     * ClassCastException; other codes return without reading it.
     */
    @Override
    public final void n(int code, Object payload) {
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) payload;
        }
    }

    /**
     * Rethrows the throwable as an unchecked exception with the original as its cause, so the
     * failure surfaces on the calling thread.
     */
    @Override
    public final void x(Throwable e) {
        throw new RuntimeException("Request threw uncaught throwable", e);
    }
}
