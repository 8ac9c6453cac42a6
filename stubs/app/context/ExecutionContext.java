/* Stand-in for kotlin.coroutines.CoroutineContext as the decompiled coroutine-context helpers in
 * app/util/SdkLogger (findByKey/findOrEmpty: Element.get / minusKey) name it. */
package app.context;

public interface ExecutionContext {
}
