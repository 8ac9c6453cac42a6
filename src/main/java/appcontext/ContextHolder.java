package appcontext;

import android.content.Context;

import com.d2d.mobile.AppApplication;

/** The application's context, for code that has no screen at hand (labels, resources). */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return AppApplication.instance;
    }
}
