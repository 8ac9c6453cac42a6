package app.json;

import app.core.LazyFactory;
import app.lazy.Lazy;
import app.runtime.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class CatalogJson extends JSONObject {
    public final Lazy width;
    public final Lazy height;
    public final Lazy depth;
    public final Lazy weight;
    public final Lazy count;
    public final Lazy total;

    public CatalogJson(String json) throws JSONException {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        // Indices 1 and 7 are created without a field, and the other six map out of order, for
        // example width to 3 and total to 2.
        LazyFactory.lazy(new CatalogFieldInit(this, 1));
        this.width = LazyFactory.lazy(new CatalogFieldInit(this, 3));
        LazyFactory.lazy(new CatalogFieldInit(this, 7));
        this.height = LazyFactory.lazy(new CatalogFieldInit(this, 4));
        this.depth = LazyFactory.lazy(new CatalogFieldInit(this, 6));
        this.weight = LazyFactory.lazy(new CatalogFieldInit(this, 0));
        this.count = LazyFactory.lazy(new CatalogFieldInit(this, 5));
        this.total = LazyFactory.lazy(new CatalogFieldInit(this, 2));
    }
}
