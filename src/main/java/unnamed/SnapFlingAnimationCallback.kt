/*
 * Applies one animation frame of a snap fling as a scroll. The scroll is the difference between
 * where the animation now points and previousValue, the total already applied. Mode 0 compares the
 * animation's current value with targetOffset by magnitude. Once the value reaches or passes the
 * target, the frame scrolls to the point SnapFlingBehaviorKt.d derives from the two, calls a() on
 * the scope and records that point. Other modes always scroll toward that derived point through
 * the scope's e and pass the consumed amount to onScrollStep. They call a() when the scroll fell
 * short or when the animation value differs from that point.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

class SnapFlingAnimationCallback(
    val targetOffset: Float,
    val previousValue: Ref.FloatRef,
    val scrollScope: ScrollScope,
    val onScrollStep: Function1<*, Unit>,
    val mode: Byte,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(animateValue: Any?) {
        when (mode.toInt()) {
            0 -> {
                val snapAnim = animateValue as AnimationScope<*, *>
                val absStartOffset = Math.abs((snapAnim.e.value as Number).toFloat())
                val absTarget = Math.abs(targetOffset)
                val snapTarget: Float
                // The comparison uses magnitudes, so it also works for negative offsets. For
                // example, a current value of -120 against a target of -100 counts as reached.
                if (absStartOffset >= absTarget) {
                    val nextKeyPoint = SnapFlingBehaviorKt.d((snapAnim.e.value as Number).toFloat(), targetOffset)
                    snapTarget = nextKeyPoint
                    val cb = onScrollStep
                    SnapFlingBehaviorKt.b(
                        snapAnim,
                        scrollScope,
                        cb as Function1<Float, Unit>,
                        nextKeyPoint - previousValue.element
                    )
                    snapAnim.a()
                    // previousValue becomes the derived point rather than the raw animation value,
                    // so a later frame measures from where this one stopped.
                    previousValue.element = snapTarget
                } else {
                    // When the target has not been reached, the frame scrolls by the animation's
                    // own progress since the last frame.
                    snapTarget = (snapAnim.e.value as Number).toFloat()
                    val cb = onScrollStep
                    SnapFlingBehaviorKt.b(
                        snapAnim,
                        scrollScope,
                        cb as Function1<Float, Unit>,
                        snapTarget - previousValue.element
                    )
                    previousValue.element = (snapAnim.e.value as Number).toFloat()
                }
                return
            }
            else -> {
                val animate = animateValue as AnimationScope<*, *>
                val snapTarget = SnapFlingBehaviorKt.d((animate.e.value as Number).toFloat(), targetOffset)
                val snapDistance = snapTarget - previousValue.element
                // A CancellationException from e counts as nothing consumed, and a() is called on
                // the scope.
                val consumed = try {
                    scrollScope.e(snapDistance)
                } catch (e: CancellationException) {
                    animate.a()
                    0.0f
                }
                (onScrollStep as Function1<Float, Unit>).invoke(consumed)

                val slippedBy = Math.abs(snapDistance - consumed)
                val notAtExactTarget = snapTarget != (animate.e.value as Number).toFloat()
                // For example, a distance of 30 with only 20 consumed slips by 10, which exceeds
                // 0.5, so a() runs.
                if (slippedBy > 0.5f || notAtExactTarget) {
                    animate.a()
                }
                // previousValue advances by the amount actually consumed, not by the requested
                // distance.
                previousValue.element += consumed
                return
            }
        }
    }
}
