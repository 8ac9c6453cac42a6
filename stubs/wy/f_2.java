/* Stand-in for OkHttp internals (the app's shrunk copy of OkHttp, whose class and member names are gone) under the shrunk name wy.f_2: Callback; a = onFailure, b = onResponse. */
package wy;

public interface f_2 {
    void a(l_2 call, Throwable error);

    void b(l_2 call, p0_2 response);
}
