/* Stand-in for kotlin.coroutines.CoroutineContext.Element (a context made of one element, found by its
 * key) as app/util/SdkLogger's context helpers name it. */
package app.context;

public interface ContextElement extends ExecutionContext {
    ContextKey getKey();
}
