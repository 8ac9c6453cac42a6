package app.api;

/**
 * The network module's shared dispatcher: the IO dispatcher the request builders name
 * (NetworkModule.client) before they make their Retrofit calls.
 */
public final class NetworkModule {
    public static final kotlinx.coroutines.CoroutineDispatcher client = kotlinx.coroutines.Dispatchers.getIO();

    private NetworkModule() {
    }
}
