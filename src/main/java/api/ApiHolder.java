package api;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the live data the API result consumers share (app.screen.ActionConsumer reads it before
 * handing a result on, which makes sure the holder exists).
 */
public final class ApiHolder {
    public static final MutableLiveData liveData = new MutableLiveData();

    private ApiHolder() {
    }
}
