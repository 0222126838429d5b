package unnamed

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.window.PopupLayout
import kotlin.jvm.internal.Ref

/**
 * Asks the popup's position provider for a new position and stores it in [localOffset].
 */
public class PopupPositionUpdater(
    val localOffset: Ref.LongRef,
    val popupLayout: PopupLayout,
    val anchorRect: IntRect,
    val windowSize: Long,
    val popupSize: Long,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val popupPositionProvider = popupLayout.M
        val layoutDirection = popupLayout.N
        // The layout direction is passed so the provider can place the popup correctly for
        // right-to-left layouts.
        val position = popupPositionProvider.a(windowSize, popupSize, anchorRect, layoutDirection)
        // The packed position result is stored in the ref rather than returned, so the caller
        // reads it afterwards.
        localOffset.element = position
        return Unit
    }
}
