/* Stand-in under the shrunk name com.google.firebase.messaging.t_2 (a merged library store; neither the
 * food-recognition SDK nor firebase-messaging is served): a SharedPreferences file chosen by kind,
 * a = the preferences. Kind 0 keeps the device's install id, kind 1 the food SDK's local store
 * (database version, session values). */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public class t_2 {
    public final SharedPreferences a;
    public final int kind;

    public t_2(Context context, int kind) {
        this.kind = kind;
        this.a = context.getSharedPreferences(kind == 0 ? "food_sdk_device" : "food_sdk_store", Context.MODE_PRIVATE);
    }
}
