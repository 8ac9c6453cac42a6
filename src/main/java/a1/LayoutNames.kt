package a1

/** Shrunk names of foundation-layout types the decompiled composables name. */
typealias b1_2 = androidx.compose.foundation.layout.PaddingValues
typealias RowScope = androidx.compose.foundation.layout.RowScope
