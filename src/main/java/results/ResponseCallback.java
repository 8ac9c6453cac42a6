package results;

import app.socket.AppConstants;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;

/**
 * Receives a processed list together with the response it came in. Kind 15: the encounter list
 * of the encounter screens, emitted on AppConstants.encounterUpdates as (response, list).
 */
public final class ResponseCallback implements Consumer<Object> {
    public final int kind;
    public final Object response;

    public ResponseCallback(int kind, Object response) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public void accept(Object list) {
        if (kind == 15) {
            AppConstants.encounterUpdates.onNext(new Pair<>(response, list));
        } else {
            AppConstants.responses.onNext(new Pair<>(response, list));
        }
    }
}
