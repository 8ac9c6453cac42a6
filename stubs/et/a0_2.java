/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under its shrunk name et.a0_2: the served interface.
 */
package et;

public interface a0_2 extends kotlinx.coroutines.CoroutineScope {
}
