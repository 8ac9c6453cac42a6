/*
 * Gives Compose's MeasurePolicy the alias l0_2; both names denote one type.
 */
package r2

typealias l0_2 = androidx.compose.ui.layout.MeasurePolicy
