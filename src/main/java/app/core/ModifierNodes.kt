package app.core

import app.lambdas.LayoutNode
import app.lambdas.TailModifierNode
import app.util.ByteListConverter

internal val defaultInstance4: ByteListConverter = ByteListConverter()

/**
 * Whether the tail node of the layout node's node chain is attached.
 */
internal fun isTailAttached(node: LayoutNode): Boolean {
    // Throws ClassCastException if the chain's tail is not a TailModifierNode.
    val tail: TailModifierNode = NodeUtils.requireLayoutNode(node).nodes.tail as TailModifierNode
    return tail.isAttached
}
