package app.json;

import app.core.RequestQueue;
import app.logging.Logger2;

import food.JalbevanAttributes;
import food.JalbevanIdType;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The product lookup's answer (SessionHolder.fetchProduct -> token -> GET, ResultHandlerLambda kind
 * 0): the catalog item read from the response is kept in the holder's lookup cache under the code
 * and handed to onResult; a failed or unreadable lookup hands null.
 */
public final class BindingInflater implements RequestQueue.Callback {
    public final JalbevanIdType idType;
    public final SessionHolder session;
    public final String code;
    public final Function1<Object, Object> onResult;
    public final boolean isDev;

    public BindingInflater(JalbevanIdType idType, SessionHolder session, String code, Function1<Object, Object> onResult,
            boolean isDev) {
        this.idType = idType;
        this.session = session;
        this.code = code;
        this.onResult = onResult;
        this.isDev = isDev;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        JalbevanAttributes attributes;
        try {
            attributes = new JalbevanAttributes(new CatalogJson((String) result), idType);
        } catch (Exception failure) {
            Logger2.log(SessionHolder.class.getSimpleName(), "Product lookup unreadable: " + failure.getMessage());
            onResult.invoke(null);
            return;
        }
        ((LinkedHashMap<Object, Object>) session.state).put(code, attributes);
        onResult.invoke(attributes);
    }

    @Override
    public final void onFailure(String message) {
        Logger2.log(SessionHolder.class.getSimpleName(), "Product lookup failed - " + message);
        onResult.invoke(null);
    }
}
