/* Stand-in for OkHttp internals (the app's shrunk copy of OkHttp, whose class and member names are gone) under the shrunk name wy.p0_2: Response; a = the status code, b = the body text. */
package wy;

public final class p0_2 {
    public final int a;
    public final String b;

    public p0_2(int code, String body) {
        this.a = code;
        this.b = body;
    }
}
