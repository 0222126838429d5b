package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import kotlin.jvm.internal.Ref

/**
 * Runs [FocusTargetNode.H] with the stored direction and records the outcome in [result].
 */
public class FocusRequester2(val result: Ref.ObjectRef<Any?>, mode: Int) : Function1<Any?, Any?> {
    /**
     * The direction is stored as a Byte, so only values in -128..127 keep their meaning.
     */
    val mode: Byte = mode.toByte()

    override fun invoke(o: Any?): Any? {
        // The result is also written to the shared ref so the caller can read it after the
        // traversal.
        val moved = (o as FocusTargetNode).H(mode.toInt())
        result.element = moved
        return moved
    }
}
