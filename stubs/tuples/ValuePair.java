// Stand-in for kotlin.Pair under the shrunk name a merged DAO file names (tuples.ValuePair): one
// header name (first) and value (second).
package tuples;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
