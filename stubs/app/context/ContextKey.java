/* Stand-in for kotlin.coroutines.CoroutineContext.Key as app/util/SdkLogger's context helpers name it. */
package app.context;

public interface ContextKey {
}
