/* Stand-in for Guava's UnmodifiableListIterator under the shrunk name rl.a_2: a list iterator that cannot change
 * the list (rl.n0_2 is the one immutable lists hand out). */
package rl;

import java.util.ListIterator;

public interface a_2 extends ListIterator<Object> {
}
