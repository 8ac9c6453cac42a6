/*
 * Parses a JSON string into a JSONObject whose quantity, price and currency are lazy values, each
 * computed by an IntakeFieldGetter with its own index on first read.
 */
package app.json;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PriceJson extends JSONObject {
    public final Lazy quantity;
    public final Lazy price;
    public final Lazy currency;

    /**
     * The first call runs the price getter, and later calls return the cached result.
     */
    public final Double getPrice() {
        return (Double) this.price.getValue();
    }

    public PriceJson(String json) throws JSONException {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        this.quantity = LazyKt.lazy(new IntakeFieldGetter(this, 1));
        this.price = LazyKt.lazy(new IntakeFieldGetter(this, 0));
        this.currency = LazyKt.lazy(new IntakeFieldGetter(this, 2));
    }
}
