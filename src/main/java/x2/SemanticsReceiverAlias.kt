package x2

/** The receiver of a semantics block, under its shrunk package. */
typealias SemanticsPropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
