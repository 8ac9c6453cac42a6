package i2

/** A layout node's (ComposeUiNode's) setter of its composite key hash. */
typealias f0_2 = Function2<Any, Int, Unit>
