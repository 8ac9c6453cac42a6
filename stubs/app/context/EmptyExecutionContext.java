/* Stand-in for kotlin.coroutines.EmptyCoroutineContext (the context with no elements) as
 * app/util/SdkLogger's context helpers name it. */
package app.context;

public final class EmptyExecutionContext implements ExecutionContext {
    public static final EmptyExecutionContext INSTANCE = new EmptyExecutionContext();

    private EmptyExecutionContext() {
    }

    @Override
    public String toString() {
        return "EmptyExecutionContext";
    }
}
