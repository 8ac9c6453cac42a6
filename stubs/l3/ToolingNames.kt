// Shrunk names of ui-tooling (androidx.compose.ui.tooling, not served) that the merged lambdas of
// app.login.lambdas.SwitchLambda keep: u_2 = ViewInfo (its stand-in is layouttree.ViewNode, the node
// GalleryPathResolver dumps), t_2 = the tooling value a (key, value) pair carries (kind 9 returns it).
package l3

typealias u_2 = layouttree.ViewNode

/** The value side of the tooling's (key, value) pairs; kind 9 of the merged lambdas hands it on. */
interface t_2
