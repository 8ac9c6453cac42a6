package app.socket;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * A room or message receipt of the socket as (payload, other): [other] is true for a room set for
 * another member. The pair is what the dispatchers of FunctionSingleton hand to the chat streams.
 */
public final class LegacyReceipt {
    private LegacyReceipt() {
    }

    public static Observable<Pair<JSONObject, Boolean>> apply(JSONObject json, boolean other) {
        return Observable.fromCallable(() -> new Pair<>(new JSONObject(json.toString()), other));
    }
}
