/* Stand-in for ktor's body-transformer configuration (the app's shrunk copy under tp.j_2): a, the
 * transformers registered in order (see tp.BodyTransformer); apply runs a body through them. */
package tp;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final List<Object> a = new ArrayList<>();

    public Object apply(Object body) {
        Object current = body;
        for (Object transformer : a) {
            if (transformer instanceof BodyTransformer) {
                current = ((BodyTransformer) transformer).transform(current);
            }
        }
        return current;
    }
}
