/*
 * Static Android helpers that share no state: one reads a flag from a context, one runs a task and
 * waits for it, one checks SDK levels, and one pulls an optional non-empty array out of JSON.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import g9.i0_2;
import g9.n_2;
import g9.s_2;
import hs.j_2;
import java.util.concurrent.Future;
import k4.f1_2;
import k4.g1_2;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AndroidUtils
{
    /**
     * Any exception in the lookup is handled by calling i0_2.d() and printing the trace, and the
     * method then answers true instead of failing.
     */
    public static final boolean isAnalyticsEnabled(final Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            return f1_2.a(new g1_2(context).a);
        }
        catch (Exception ex) {
            i0_2.d();
            ex.printStackTrace();
            return true;
        }
    }
    
    public static final void runBlockingTask(final Context context, final s_2 sdkConfig, final String s, final String s2) {
        Intrinsics.checkNotNullParameter(s, "logTag");
        Intrinsics.checkNotNullParameter(context, "context");
        // The n_2 task is built from the context, config, s2 and log tag, and the thread blocks on
        // its Future; any exception from the task or the wait is only printed.
        final Future<?> submit = ga.a_2.b(sdkConfig.b.a).b().j(s, new n_2(context, sdkConfig, s2, s));
        try {
            submit.get();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static final boolean isTargetSdkAtLeast(final int n, final Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Both comparisons are strict: with n = 30, a device on 31 with target 31 gives true, but
        // target 30 gives false.
        return Build.VERSION.SDK_INT > n && context.getApplicationContext().getApplicationInfo().targetSdkVersion > n;
    }
    
    /**
     * A missing key, a non-array value (optJSONArray gives null) or an empty array all yield
     * (false, null); only a non-empty array yields (true, array).
     */
    public static final j_2 parseOptionalArray(final String s, final JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        final JSONArray optJSONArray = jsonObject.optJSONArray(s);
        if (optJSONArray == null) {
            return new j_2(Boolean.FALSE, null);
        }
        final boolean b = optJSONArray.length() > 0;
        JSONArray jsonArray;
        if (optJSONArray.length() > 0) {
            jsonArray = optJSONArray;
        }
        else {
            jsonArray = null;
        }
        return new j_2(b, jsonArray);
    }
}
