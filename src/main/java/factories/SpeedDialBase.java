package factories;

import app.core.RequestQueue;

/**
 * The base of the food SDK's request answers as its token callback extends it (the decompiled
 * TokenFetchCallback names it SpeedDialBase): told the request's result or its failure message.
 */
public abstract class SpeedDialBase implements RequestQueue.Callback {
    @Override
    public abstract void onSuccess(Object result);

    @Override
    public abstract void onFailure(String message);
}
