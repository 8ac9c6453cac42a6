package app.compose.lambdas

/** Restart lambda that recomposes [LoadingDots] with the captured arguments. */
internal class ComposeLambda(
    val flags: Int,
    val mode: Int,
    val timeoutMillis: Long,
) : (n1.j_2, Int) -> Unit {
    override operator fun invoke(p1: n1.j_2, p2: Int) {
        // Bit 0 is forced on in the flags before they are passed on to the restarted call.
        val updatedFlags = kotlin.jvm.internal.j_2.H(flags or 1)
        LoadingDots.Dots(timeoutMillis, updatedFlags, p1, mode)
    }
}
