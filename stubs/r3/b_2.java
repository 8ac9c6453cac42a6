/*
 * Stand-in for Compose's Density (androidx.compose.ui.unit.Density) under its shrunk name r3.b_2, the
 * type app.ui.lambdas.ScrollScope narrows (see r3/UnitNames.kt for the other unit names). It is the
 * served interface itself: density, fontScale and the dp/px/sp conversions come from it.
 */
package r3;

public interface b_2 extends androidx.compose.ui.unit.Density {
}
