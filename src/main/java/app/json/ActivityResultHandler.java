package app.json;

import app.core.RequestQueue;
import app.work.store.TokenRequest;

import food.JalbevanIdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The product lookup's next step once the food SDK has a token (SessionHolder.fetchProduct): an
 * authorised GET of the product URL followed by the code; the answer (BindingInflater) is cached in
 * the holder under the code and handed to onResult.
 */
public final class ActivityResultHandler implements Function1<Object, Object> {
    public final String productUrl;
    public final String code;
    public final Function1 onResult;
    public final SessionHolder session;
    public final JalbevanIdType idType;
    public final boolean isDev;

    public ActivityResultHandler(String productUrl, String code, Function1 onResult, SessionHolder session, JalbevanIdType idType, boolean isDev) {
        this.productUrl = productUrl;
        this.code = code;
        this.onResult = onResult;
        this.session = session;
        this.idType = idType;
        this.isDev = isDev;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object token) {
        TokenRequest request = new TokenRequest(productUrl + code, (String) token);
        RequestQueue.get().runAsync(request, new BindingInflater(idType, session, code, onResult, isDev));
        return Unit.INSTANCE;
    }
}
