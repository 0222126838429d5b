/*
 * Callback for a traversal over InsetsConsumingModifierNode instances, whose return value steers
 * the walk.
 */
package unnamed

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.node.TraversableNode

/**
 * Traversal callback over insets-consuming nodes: mode 0 pushes [node]'s insets down,
 * any other mode pulls the visited node's insets into [node] and stops.
 */
public class InsetsTraverser(val node: InsetsConsumingModifierNode, val mode: Byte) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val traversableNode = o as TraversableNode
        return when (mode.toInt()) {
            0 -> {
                val insetsConsumingModifierNode = traversableNode as InsetsConsumingModifierNode
                val windowInsets: WindowInsets = node.e
                // The assignment and the h2() call happen only when the insets differ, so a
                // repeated pass with equal insets changes nothing. Returning
                // SkipSubtreeAndContinueTraversal leaves the visited node's own subtree unvisited.
                if (insetsConsumingModifierNode.d != windowInsets) {
                    insetsConsumingModifierNode.d = windowInsets
                    insetsConsumingModifierNode.h2()
                }
                TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                node.d = (traversableNode as InsetsConsumingModifierNode).e
                // Returning false ends the traversal after the first node visited, so node.d holds
                // only that node's e.
                false
            }
        }
    }
}
