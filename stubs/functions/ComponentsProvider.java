/* Stand-in for Firebase's ComponentRegistrarProcessor (not served) as app.dispatch.TaskDispatcher implements it:
 * the components a registrar contributes. */
package functions;

import java.util.List;

public interface ComponentsProvider {
    List components(com.google.firebase.components.ComponentRegistrar registrar);
}
