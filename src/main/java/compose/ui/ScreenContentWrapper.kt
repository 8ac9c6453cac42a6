/*
 * Holds every argument of one ScreenContent call and repeats that call with the same values when
 * invoked with a composer, so the call can be passed around as a two-argument function.
 */
package compose.ui

import q5.b0_2

/** Calls [ScreenContent] again with the captured arguments and flags. */
class ScreenContentWrapper(
    private val host: b0_2,
    private val title: String,
    private val state: z1.m_2,
    private val config: z1.c_2,
    private val subtitle: String?,
    private val onBack: (Any?) -> Any?,
    private val onAction: (Any?) -> Any?,
    private val onSecondary: (Any?) -> Any?,
    private val onTrailing: (Any?) -> Any?,
    private val onClose: (Any?) -> Any?,
    private val changed: Int,
    private val defaults: Int,
) : (n1.j_2?, Int) -> Unit {
    /**
     * The incoming int is ignored. The stored changed value, with its lowest bit set, and the
     * stored defaults are passed instead.
     */
    override fun invoke(composer: n1.j_2?, ignoredFlags: Int) {
        ScreenContent(
            host,
            title,
            state,
            config,
            subtitle,
            onBack,
            onAction,
            onSecondary,
            onTrailing,
            onClose,
            composer,
            kotlin.jvm.internal.j_2.H(changed or 1),
            defaults,
        )
    }
}
