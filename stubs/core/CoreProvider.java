// Stand-in for a merged library's lazily created shared provider under its shrunk name (core.CoreProvider),
// which GalleryPathResolver.lazyInstance() hands out; the provider's own members are not used by the app.
package core;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CoreProvider {
    /** Created on first use, once per process. */
    public static final Lazy<CoreProvider> lazyValue = LazyKt.lazy(CoreProvider::new);
}
