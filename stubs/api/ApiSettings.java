/*
 * Stand-in for Play services' GoogleApi.Settings (the app's shrunk copy): the exception mapper and
 * the looper an API client answers on.
 */
package api;

import android.os.Looper;

public final class ApiSettings {
    public final Object mapper;
    public final Looper looper;

    public ApiSettings(Object mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
