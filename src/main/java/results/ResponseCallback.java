package results;

import app.socket.AppConstants;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;

/**
 * Receives a processed list together with the response it came in. Kind 15: the encounter list's
 * page of the encounter screens, emitted on AppConstants.encounterList (the response, which holds the list).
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
            AppConstants.encounterList.onNext(response);
        } else {
            AppConstants.responses.onNext(new Pair<>(response, list));
        }
    }
}
