/* Stand-in for a sink of values under its shrunk name (the consumer a merged adapter writes to). */
package ay;

public interface q_2 {
}
