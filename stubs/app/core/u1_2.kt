// Stand-in for Compose Material's LocalTextStyle (androidx.compose.material, not served at the
// Compose version the build uses), under the shrunk name the decompiled chat bot code reads.
package app.core

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextStyle
import n1.m1_2

object u1_2 {
    /** The style a text takes when it is given none (j1.k6_2's default); the plain default style unless a parent provides one. */
    @JvmField
    val a: m1_2 = compositionLocalOf(structuralEqualityPolicy()) { TextStyle.Default }
}
