/*
 * Runs one of seven bodies for a one-argument call, chosen by caseId, using the float amount and
 * the single captured target. The bodies cover a sheet's graphics layer, a drag-interception test,
 * a packed offset, a content transform, an arc-and-dot drawing, a placement and a per-frame
 * transition update. Only the secondary constructor fixes a case (1); all other cases come through
 * the primary constructor.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.DraggableGestureConnection
import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.BottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TransformOriginKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import com.dalrivan.speakly.core.speaklyui.theme.MyAiTutorColors
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.math.MathKt

class MotionActionLambda(
    val caseId: Byte, // Tracks which body should execute
    val amount: Float,
    val target: Any?
) : Function1<Any?, Any> {

    /**
     * Case 1 treats amount as an angle and target as a shared flag that the call may set.
     */
    constructor(angle: Float, intercepted: Ref.BooleanRef) : this(1.toByte(), angle, intercepted)

    override fun invoke(p1: Any?): Any {
        val value = amount
        val captured = target

        when (caseId) {
            0.toByte() -> {
                val state = captured as SheetState
                val scope = p1 as GraphicsLayerScope
                // Reads the sheet's float state directly through its snapshot implementation.
                val offset = (state.g.f as SnapshotMutableFloatStateImpl).a()
                // The low 32 bits of scope.f() are read as a float and taken as the height.
                val height = Float.fromBits((scope.f() and 0xFFFFFFFFL).toInt())
                // The guard skips all three layer updates when either value is NaN or the height
                // is zero, so the division below never divides by zero.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    scope.n(BottomSheetKt.c(scope, value))
                    scope.y(BottomSheetKt.d(scope, value))
                    // The vertical pivot is (offset + height) / height; for example, an offset of
                    // 100 and a height of 400 give 1.25.
                    scope.I0(TransformOriginKt.a(0.5f, (offset + height) / height))
                }
                return Unit
            }
            1.toByte() -> {
                val intercepted = captured as Ref.BooleanRef
                val connection = p1 as DraggableGestureConnection
                val isWaiting = connection.l0() == "waiting"
                val orientationMatches = if (connection.a() != null) {
                    val orientation = connection.a()
                    val draggableDefault = DraggableKt.a
                    // A horizontal orientation matches when the angle is 30 or less, any other
                    // orientation when it is above 30 and at most 90. So 45 matches only a
                    // non-horizontal drag.
                    if (if (orientation == Orientation.Horizontal) value <= 30.0f else value > 30.0f && value <= 90.0f) 1 else 0
                } else {
                    0
                }
                // Once set, the flag stays set
                val flag = intercepted.element || (isWaiting && orientationMatches != 0)
                intercepted.element = flag
                // Returns the inverse of the flag, so once interception has happened, every later
                // call returns false.
                return !flag
            }
            2.toByte() -> {
                val state = captured as MutableFloatState
                // Only the low 32 bits are set, so in the packed IntOffset x is 0 and y is the
                // truncated difference. For example, 120.7 minus 20.0 gives y = 100, and -5.5
                // gives y = -5.
                val packed = (state.a() - value).toInt().toLong() and 0xFFFFFFFFL
                return IntOffset(packed)
            }
            3.toByte() -> {
                val transformFactory = captured as Function1<AnimatedContentTransitionScope<*>, ContentTransform>
                val scope = p1 as AnimatedContentTransitionScope<*>
                // The enter and exit transitions come from two separate calls to the factory,
                // amount becomes the target content z-index, and no size transform is set.
                return ContentTransform(transformFactory(scope).a, transformFactory(scope).b, value, null)
            }
            4.toByte() -> {
                val colors = captured as MyAiTutorColors
                val scope = p1 as DrawScope
                // All sizes below are computed from this stroke width, so the arc sits half a
                // stroke in from the edge.
                val strokeWidth = scope.E1(20.0f)
                // Both the width and the height here are taken from the high 32 bits of scope.f().
                val arcWidth = Float.fromBits((scope.f() shr 32).toInt()) - strokeWidth
                val arcHeight = Float.fromBits((scope.f() shr 32).toInt()) - strokeWidth
                // The width goes into the high 32 bits and the height into the low 32 bits of one
                // packed size.
                val arcSize = (arcWidth.toRawBits().toLong() shl 32) or (arcHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                // The y part is left as zero bits, which read as 0.0f, so only x is inset by half
                // the stroke.
                val topLeft = (strokeWidth / 2.0f).toRawBits().toLong() shl 32
                scope.W1(colors.t0, 180.0f, 180.0f, topLeft, arcSize, Stroke(strokeWidth, cap = StrokeCap.Round))
                // The second arc uses the same start and bounds as the first, with a sweep of
                // amount × 180 degrees; 0.5 gives 90.
                scope.W1(colors.u0, 180.0f, value * 180.0f, topLeft, arcSize, Stroke(strokeWidth, cap = StrokeCap.Round))
                // Dot at the end of the progress arc
                val dotRadius = scope.E1(4.0f)
                val radius = (Float.fromBits((scope.f() shr 32).toInt()) - strokeWidth) / 2.0f
                val centerX = Float.fromBits((scope.f() shr 32).toInt()) / 2.0f
                val centerY = Float.fromBits((arcSize and 0xFFFFFFFFL).toInt()) / 2.0f
                // The dot's angle runs from 180 to 360 degrees as amount goes from 0 to 1. At 0
                // the dot sits at centerX − radius, at 0.5 at centerY − radius, and at 1 at
                // centerX + radius.
                val rad = Math.toRadians(value * 180.0f + 180.0)
                // The dot's x and y are packed as float bits, x in the high half and y in the low
                // half.
                val center = (centerX + Math.cos(rad).toFloat() * radius).toRawBits().toLong() shl 32 or ((centerY + Math.sin(rad).toFloat() * radius).toRawBits().toLong() and 0xFFFFFFFFL)
                DrawScope.t0(scope, colors.v0, dotRadius, center, null, 0, 120)
                return Unit
            }
            5.toByte() -> {
                val placeable = captured as Placeable
                val scope = p1 as Placeable.PlacementScope
                // amount goes through scope.H0 to give the first position argument, with 0 and
                // 0.0f for the others.
                scope.j(placeable, scope.H0(value), 0, 0.0f)
                return Unit
            }
            else -> {
                val transition = captured as Transition<*>
                val frameTime = p1 as Long
                // No frame work is done while transition.h() returns true.
                if (!transition.h()) {
                    val startTime = (transition.h as SnapshotMutableLongStateImpl).b()
                    val startTimeState = transition.h as SnapshotMutableLongStateImpl

                    // Long.MIN_VALUE marks "not started": the first frame records its own time as
                    // the start and sets the transition's boolean state to true.
                    if (startTime == Long.MIN_VALUE) {
                        startTimeState.A(frameTime)
                        (transition.a.a as SnapshotMutableStateImpl<Boolean>).value = true
                    }

                    // Play time is counted from the recorded start; on the first frame it is
                    // therefore zero.
                    var playTime = frameTime - startTimeState.b()
                    if (value != 0.0f) {
                        // A non-zero amount divides the elapsed time before MathKt.d is applied;
                        // for example, 1000 with an amount of 2 gives 500.
                        playTime = MathKt.d(playTime.toDouble() / value)
                    }
                    transition.o(playTime)
                    // When amount is zero, the raw elapsed time is used and true is passed as the
                    // second argument.
                    transition.i(playTime, if (value != 0.0f) false else true)
                }
                return Unit
            }
        }
    }
}
