/* Stand-in for a source of values under its shrunk name (the producer a merged adapter reads from). */
package zx;

public interface l_2 {
}
