/* Stand-in for the food-recognition SDK's barcode client (the SDK is not served; no product server
 * answers here): the attributes of products looked up before, by bare code. A code it does not hold
 * is answered with null. shared = the client made at initialisation. */
package barcode;

import android.content.Context;

import entities.EntityType;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

public final class BarcodeClient {
    public static volatile BarcodeClient shared;

    public final LinkedHashMap<String, Object> cache = new LinkedHashMap<>();
    public final boolean fromAssets;
    public final Context context;

    public BarcodeClient(boolean fromAssets) {
        this.fromAssets = fromAssets;
        this.context = null;
    }

    public BarcodeClient(Context context) {
        this.fromAssets = false;
        this.context = context;
    }

    /** The bare code: the type's prefix dropped, a 13-digit code with a leading 0 read as its UPC-A. */
    public static String bareCode(String code, EntityType type) {
        String bare = code.startsWith(type.getValue()) ? code.substring(type.getValue().length()) : code;
        return bare.length() == 13 && bare.charAt(0) == '0' ? bare.substring(1) : bare;
    }

    /** Hands the callback the product's attributes, or null when they are not known. */
    public void fetch(String code, EntityType type, Function1 callback) {
        Object attributes;
        synchronized (cache) {
            attributes = cache.get(bareCode(code, type));
        }
        callback.invoke(attributes);
    }
}
