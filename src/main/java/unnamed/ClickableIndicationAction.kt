/*
 * Runs one of two actions on an AbstractClickableNode, picked by type. Code 0 re-reads
 * LocalIndication, stores it in E and, when it replaces a different earlier factory, drops the
 * current indication node. Any other code calls v2 and returns true.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.functions.Function0

class ClickableIndicationAction(
    val node: AbstractClickableNode,
    val type: Byte
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type.toInt()) {
            0 -> {
                // Read the indication currently provided through LocalIndication.
                val localIndication = node.currentValueOf(LocalIndication)

                if (localIndication !is IndicationNodeFactory) {
                    InlineClassHelperKt.a(
                        "clickable only supports IndicationNodeFactory instances provided to " +
                                "LocalIndication, but Indication was provided instead. Either " +
                                "migrate the Indication implementation to implement " +
                                "IndicationNodeFactory, or use the other clickable overload that " +
                                "takes an Indication parameter, and explicitly pass " +
                                "LocalIndication.current there. The Indication instance provided " +
                                "here was: $localIndication"
                    )
                }

                // If the indication has changed, reset the indication node.
                with(node) {
                    val indicationForwardingDelegate = E
                    // The new factory is always stored in E, but a reset follows only when an
                    // earlier value existed and is not equal to it, so the first assignment never
                    // resets.
                    E = localIndication as IndicationNodeFactory
                    if (indicationForwardingDelegate != null &&
                        localIndication != indicationForwardingDelegate
                    ) {
                        val indicationNode = H
                        // Without an indication node, H is cleared and r2 called only while O is
                        // false; with one, h2 receives it before H is cleared and r2 runs.
                        if (indicationNode == null) {
                            if (!O) {
                                H = null
                                node.r2()
                            }
                        } else {
                            node.h2(indicationNode)
                            H = null
                            node.r2()
                        }
                    }
                }
                Unit
            }
            else -> {
                node.v2()
                true
            }
        }
    }
}
