package z1

/** The Modifier type under its shrunk name. */
typealias m_2 = androidx.compose.ui.Modifier
typealias Modifier = androidx.compose.ui.Modifier
