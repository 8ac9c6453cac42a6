package g

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** Steps of emitting a layout node (s, u: their shrunk names). */
object LayoutNodeSteps {
    /** Stores the composite key hash and sets it on the node. */
    @JvmStatic
    fun s(hash: Int, composer: Composer, value: Int, setter: Function2<Any, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Applies the modifier to the node, then opens the group of the node's content. */
    @JvmStatic
    fun u(changed: Int, materializer: Function3<SkippableUpdater<Any>, Composer, Int, Unit>,
          updater: SkippableUpdater<Any>, composer: Composer, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
