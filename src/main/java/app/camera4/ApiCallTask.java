package app.camera4;

import analytics.Analytics;

import events.EventType;

import java.lang.ref.Reference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import android.content.Context;

/**
 * The food SDK's bookkeeping around its API calls, by kind: most kinds track the call (the API it
 * was) with the SDK's analytics; kind 3 (on the main thread) hands the current status to the
 * configure callback again, kind 4 (on the SDK's executor) starts the model downloads still pending.
 */
public final class ApiCallTask implements Runnable {
    static final String[] API_NAMES = {"detectFoodIn", "lookupJalbevanAttributesForName", "startCamera", "dispatchStatus",
            "dispatchDownloads", "configure", "fetchJalbevanIDAttributesForPackagedFood", "lookupJalbevanAttributesFor",
            "fetchJalbevanIDAttributesForBarcode", "lookupAllDescendantsFor", "startFoodDetection", "searchForFood", "lookupNameFor"};

    public final JalbevanSdkImpl owner;
    public final int kind;

    public ApiCallTask(JalbevanSdkImpl owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                Reference callback = owner.callbackRef;
                Function1 function = callback != null ? (Function1) callback.get() : null;
                if (function != null) {
                    function.invoke(owner.statusRef.get());
                }
                return;
            }
            case 4: {
                Reference contextRef = owner.contextRef;
                Context context = contextRef != null ? (Context) contextRef.get() : null;
                if (context != null && !owner.pendingDownloads.isEmpty()) {
                    owner.downloadModels(context, new ArrayList(owner.pendingDownloads));
                }
                return;
            }
            default: {
                Analytics analytics = owner.analytics;
                if (analytics != null) {
                    String api = kind >= 0 && kind < API_NAMES.length ? API_NAMES[kind] : "call" + kind;
                    analytics.track(owner.sdkConfigJson, EventType.API_CALL, api);
                }
            }
        }
    }
}
