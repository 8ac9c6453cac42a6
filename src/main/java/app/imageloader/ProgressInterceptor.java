package app.imageloader;

import kotlin.jvm.internal.Intrinsics;

import gu.i0_2;
import gu.j0_2;
import gu.m0_2;
import gu.u_2;
import gu.v_2;

/**
 * Network interceptor that swaps each response body for a tracking wrapper.
 */
public final class ProgressInterceptor implements v_2 {
    // Wraps the response body so reads can be tracked per request URL.
    @Override
    public final j0_2 a(lu.f_2 chain) {
        kb.j0_2 request = chain.e;
        // The request goes on unchanged; only the response is rebuilt.
        j0_2 response = chain.b(request);
        // A new tracker is made for every response.
        MainThreadCache tracker = new MainThreadCache();
        i0_2 builder = new i0_2(response);
        u_2 url = (u_2) request.b;
        m0_2 body = response.g;
        // Checks the body with Intrinsics.k before it is wrapped.
        Intrinsics.checkNotNull(body);
        builder.g = new ProgressResponseBody(url, body, tracker);
        return builder.a();
    }
}
