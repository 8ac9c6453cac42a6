// Stand-in for a merged library's shared state object under its shrunk name (app.util2.SharedState):
// GalleryPathResolver only keeps a volatile slot for it; none of its members are used by the app.
package app.util2;

public final class SharedState {
}
