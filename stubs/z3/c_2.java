// Shrunk name of a Compose library holder kept by the merged lambdas of app.login.lambdas.SwitchLambda:
// kind 24 makes a fresh one per key through a(). The holder keeps the values put in it, by key.
package z3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    /** A new, empty holder. */
    public static c_2 a() {
        return new c_2();
    }
}
