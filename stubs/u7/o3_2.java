/* Stand-in for ktor's URLParserException (io.ktor.http) under the shrunk name u7.o3_2, built with a kind
 * (4: a URL string that failed to parse), the input and the cause. */
package u7;

public final class o3_2 extends IllegalStateException {
    public final int kind;
    public final String input;

    public o3_2(int kind, String input, Throwable cause) {
        super("Fail to parse url: " + input, cause);
        this.kind = kind;
        this.input = input;
    }
}
