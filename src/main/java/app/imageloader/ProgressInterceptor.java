package app.imageloader;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Network interceptor that swaps each response body for a tracking wrapper.
 */
public final class ProgressInterceptor implements Interceptor {
    // Wraps the response body so reads can be tracked per request URL.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // The request goes on unchanged; only the response is rebuilt.
        Response response = chain.proceed(request);
        // A new tracker is made for every response.
        MainThreadCache tracker = new MainThreadCache();
        Response.Builder builder = response.newBuilder();
        HttpUrl url = request.url();
        ResponseBody body = response.body();
        // Checks the body with Intrinsics.checkNotNull before it is wrapped.
        Intrinsics.checkNotNull(body);
        builder.body(new ProgressResponseBody(url, body, tracker));
        return builder.build();
    }
}
