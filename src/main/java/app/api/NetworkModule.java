package app.api;

/**
 * The network module's shared dispatcher: the IO dispatcher the request builders name
 * (NetworkModule.client) before they make their Retrofit calls.
 */
public final class NetworkModule {
    public static final gu.b0_2 client = new gu.b0_2(kotlinx.coroutines.Dispatchers.getIO());

    private NetworkModule() {
    }
}
