package app.json;

import app.core.LazyFactory;
import app.lazy.Lazy;
import app.runtime.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PriceJson extends JSONObject {
    public final Lazy quantity;
    public final Lazy price;
    public final Lazy currency;

    /**
     * The cast assumes the initializer with index 0 yields a Double or null; any other type throws
     * ClassCastException.
     */
    public final Double getPrice() {
        return (Double) this.price.getValue();
    }

    public PriceJson(String json) throws JSONException {
        super(json);
        // This check runs only after super(json) has parsed the text, so malformed input fails
        // first.
        Intrinsics.checkNotNullParameter(json, "json");
        this.quantity = LazyFactory.lazy(new PriceFieldInit(this, 1));
        this.price = LazyFactory.lazy(new PriceFieldInit(this, 0));
        this.currency = LazyFactory.lazy(new PriceFieldInit(this, 2));
    }
}
