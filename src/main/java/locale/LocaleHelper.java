package locale;

import java.util.Locale;

/** The locale the app formats dates and numbers in: the device's current default locale. */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
