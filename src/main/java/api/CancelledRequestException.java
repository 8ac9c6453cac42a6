/*
 * Exception type whose message, from either accessor, is the app label cancel_api_call_error when
 * the application context is non-null, otherwise the literal "Request Cancelled".
 */
package api;

import com.d2d.mobile.AppApplication;

import app.common.AppUtils;

import java.io.IOException;

public final class CancelledRequestException extends IOException {

    @Override
    public final String getMessage() {
        String str = AppApplication.instance.getApplicationContext() != null ? AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "cancel_api_call_error") : "Request Cancelled";
        return str;
    }

    @Override
    public final String getLocalizedMessage() {
        // Repeats getMessage's lookup, so both accessors give the same text.
        String str = AppApplication.instance.getApplicationContext() != null ? AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "cancel_api_call_error") : "Request Cancelled";
        return str;
    }
}
