/* Stand-in for a string template of four parts under the shrunk name app.util.UnsupportedTypeHelper calls. */
package n;

public final class g_2 {
    private g_2() {
    }

    public static String j(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
