// Shrunk name of Compose's Placeable.PlacementScope (the receiver of a layout's placement block) that
// the merged lambdas of app.login.lambdas.SwitchLambda keep.
package r2

typealias a1_2 = androidx.compose.ui.layout.Placeable.PlacementScope
