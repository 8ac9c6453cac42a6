package app.melvotra

/**
 * Steps of the alert note screen (AddMelvoTraFragment) by kind. Kind 8: the template search
 * text changed; the templates whose title contains it are shown.
 */
class MelvoTraCallback(private val fragment: AddMelvoTraFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            8 -> fragment.showMatchingTemplates(value?.toString().orEmpty())
            else -> throw IllegalArgumentException("MelvoTraCallback kind $kind")
        }
    }
}
