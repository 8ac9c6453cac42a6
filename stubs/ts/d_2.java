/*
 * Stand-in for Kotlin's Function2 (kotlin.jvm.functions.Function2) under its shrunk name ts.d_2: the
 * served interface over untyped arguments.
 */
package ts;

public interface d_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
