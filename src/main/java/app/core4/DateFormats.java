/*
 * Holds shared date and time patterns and SimpleDateFormat instances, all built once in a static
 * initializer with the locale from app.format.DateFormats. The main ISO pattern keeps its numeric
 * offset, while the compat variant switches to a literal 'Z' below API 29.
 */
package app.core4;

import android.os.Build;

import app.common.AppUtils;

import java.text.SimpleDateFormat;

public abstract class DateFormats {
    public static final String isoDateTimePattern;
    public static final SimpleDateFormat isoDateTimeFormat;
    public static final SimpleDateFormat timeFormat;
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat dateTimeFormat;

    public static final AppUtils formatUtils = AppUtils.INSTANCE;

    /** Below API 29 the pattern ends in a literal 'Z' instead of an offset. */
    public static final String isoDateTimePatternCompat;

    static {
        boolean legacyApi = Build.VERSION.SDK_INT < 29;
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
        // The offset pattern is captured before the legacy branch runs, so this field keeps XXX on
        // every API level.
        isoDateTimePattern = pattern;
        if (legacyApi) {
            pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        }
        isoDateTimePatternCompat = pattern;
        // Built from the offset pattern rather than the compat one, so its output does not depend
        // on the API level.
        isoDateTimeFormat = new SimpleDateFormat(isoDateTimePattern, app.format.DateFormats.getDefaultLocale());
        timeFormat = new SimpleDateFormat("HH:mm", app.format.DateFormats.getDefaultLocale());
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", app.format.DateFormats.getDefaultLocale());
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", app.format.DateFormats.getDefaultLocale());
    }
}
