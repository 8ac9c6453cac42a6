/* Stand-in for OkHttp internals (the app's shrunk copy of OkHttp, whose class and member names are gone) under the shrunk name wy.g_2: RealCall.AsyncCall; c = the call it runs. */
package wy;

public final class g_2 {
    public final Object c;

    public g_2(l_2 call) {
        this.c = call;
    }
}
