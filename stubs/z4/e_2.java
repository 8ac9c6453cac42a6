/* Stand-in for a future callback under its shrunk name (CameraX/Guava FutureCallback): a(value) on
 * success, s(error) on failure. */
package z4;

public interface e_2 {
    void a(Object value);

    void s(Throwable error);
}
