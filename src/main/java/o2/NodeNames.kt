package o2

/** The factory that creates a layout node (ComposeUiNode, which Kotlin code may not name). */
typealias m_2 = () -> Any
