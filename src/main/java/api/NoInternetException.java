/*
 * Exception type for a missing connection; both message accessors return the app label
 * str_no_internet when the application context is non-null, else the literal "No Internet
 * Connection".
 */
package api;

import com.d2d.mobile.AppApplication;

import app.common.AppUtils;

import java.io.IOException;

public final class NoInternetException extends IOException {
    @Override
    public final String getMessage() {
        String str = AppApplication.instance.getApplicationContext() != null ? AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "str_no_internet") : "No Internet Connection";
        return str;
    }

    /**
     * Repeats getMessage, so callers get the same text from either accessor.
     */
    @Override
    public final String getLocalizedMessage() {
        String str = AppApplication.instance.getApplicationContext() != null ? AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "str_no_internet") : "No Internet Connection";
        return str;
    }
}
