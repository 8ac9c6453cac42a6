// Stand-in for Compose's text-toolbar action callback (a Kotlin () -> Unit) under the shrunk name a
// merged DAO file names (functions.Callback).
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Unit> {
}
