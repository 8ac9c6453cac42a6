/* Stand-in for ExoPlayer's DefaultTrackSelector under the shrunk name ji.q_2: only its format value ordering
 * (j), which puts unset values (-1) first and compares the rest by value. */
package ji;

public final class q_2 {
    private static final int NO_VALUE = -1;

    public static final rl.m1_2<Integer> j = new rl.m1_2<>((first, second) ->
            first == NO_VALUE ? (second == NO_VALUE ? 0 : -1) : (second == NO_VALUE ? 1 : first - second));

    private q_2() {
    }
}
