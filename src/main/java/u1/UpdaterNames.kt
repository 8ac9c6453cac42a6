package u1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** A modifier's materializer: applies the modifier to the layout node being emitted. */
typealias c_2 = Function3<SkippableUpdater<Any>, Composer, Int, Unit>
