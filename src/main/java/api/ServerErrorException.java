/*
 * Exception type for server failures; both message accessors return the app label server_error
 * when the application context is non-null, else the literal "Server Error".
 */
package api;

import com.d2d.mobile.AppApplication;

import app.common.AppUtils;

import java.io.IOException;

public final class ServerErrorException extends IOException {

    @Override
    public final String getMessage() {
        String str = AppApplication.instance.getApplicationContext() != null ? AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "server_error") : "Server Error";
        return str;
    }

    /**
     * Same lookup as getMessage, so both accessors agree.
     */
    @Override
    public final String getLocalizedMessage() {
        String str = AppApplication.instance.getApplicationContext() != null ? AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "server_error") : "Server Error";
        return str;
    }
}
