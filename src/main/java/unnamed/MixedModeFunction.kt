/*
 * Packs four unrelated callbacks behind one Function1, chosen by mode. Each branch casts onDelta,
 * state and the argument to the types it needs, and a mismatch throws ClassCastException. Mode 0
 * draws the content and then a rotated bitmap. Mode 1 turns a pointer change into a value for a
 * callback. Mode 2 scrolls by each step of an animation toward a bounded target. Other modes
 * advance an UpdatableAnimationState by one frame and report the change.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import com.dalrivan.speakly.feature.community.ui.chat.offsetToValue
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

/**
 * Single-argument function with a float parameter and two captured values, selected by [mode].
 */
public class MixedModeFunction : Function1<Any?, Any?> {
    val mode: Byte
    val curEasing: Float
    val onDelta: Any?
    val state: Any?

    constructor(curEasing: Float, onDelta: Any?, state: Any?, mode: Byte) {
        this.mode = mode
        this.curEasing = curEasing
        this.onDelta = onDelta
        this.state = state
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs, so both
     * argument orders resolve.
     */
    constructor(onDelta: Any?, curEasing: Float, state: Any?, mode: Byte) {
        this.mode = mode
        this.onDelta = onDelta
        this.curEasing = curEasing
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val imageBitmap = onDelta as ImageBitmap
                val blendModeColorFilter = state as BlendModeColorFilter
                val contentDrawScope = o as ContentDrawScope
                contentDrawScope.drawContent()
                val drawContext = contentDrawScope.H1()
                val size = drawContext.d()
                drawContext.a().n()
                try {
                    // Shift horizontally, rotate by 45 degrees, then draw the bitmap
                    val drawParams = drawContext.a
                    drawParams.g(curEasing, 0.0f)
                    drawParams.e(45.0f, 0L)
                    DrawScope.V(contentDrawScope, imageBitmap, 0L, 0.0f, blendModeColorFilter, 0, 46)
                } finally {
                    // Runs in finally, so the reset still happens when drawing throws, using the
                    // size read before the transform.
                    CommonHelpers.resetDrawContextWithColor(drawContext, size)
                }
                return Unit
            }
            1 -> {
                val function1 = onDelta as Function1<Any?, Any?>
                val mutableState = state as MutableState<*>
                val it = o as PointerInputChange
                // The upper 32 bits of c are reinterpreted as a float, and offsetToValue maps that
                // float with curEasing and the state.
                function1.invoke(offsetToValue(curEasing, mutableState, Float.fromBits((it.c shr 32).toInt())))
                it.a()
                return Unit
            }
            2 -> {
                val floatRef = onDelta as Ref.FloatRef
                val scrollScope: ScrollScope = state as LazyLayoutScrollScope
                val animationScope = o as AnimationScope<*, *>
                // Clamp the animated value so it never passes the target
                var target = 0.0f
                // curEasing is a signed bound: a positive one caps the animated value from above,
                // a negative one caps it from below, and zero leaves the target at 0.
                if (curEasing > 0.0f) {
                    target = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                    if (target > curEasing) {
                        target = curEasing
                    }
                } else if (curEasing < 0.0f) {
                    target = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                    if (target < curEasing) {
                        target = curEasing
                    }
                }
                val delta = target - floatRef.element
                // Example: bound 100, animated value 120 and floatRef 80 give target 100 and delta
                // 20. Even if scrollBy consumes all 20, the target differs from 120, so
                // animationScope.a() is called.
                if (delta != scrollScope.scrollBy(delta) ||
                    target != ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                ) {
                    animationScope.a()
                }
                // floatRef accumulates the delta that was requested, not the amount scrollBy
                // returned.
                floatRef.element += delta
                return Unit
            }
            else -> {
                val updatableAnimationState = onDelta as UpdatableAnimationState
                val function12 = state as Function1<Any?, Any?>
                val frameTime = o as Long
                var startTime = updatableAnimationState.b
                // Long.MIN_VALUE marks a state with no previous frame, so the first frame counts
                // zero elapsed time.
                if (startTime == Long.MIN_VALUE) {
                    updatableAnimationState.b = frameTime
                    startTime = frameTime
                }
                val f2 = updatableAnimationState.e
                val animationVector1D = AnimationVector1D(f2)
                val animationVector1D2 = UpdatableAnimationState.f
                // With a nonzero curEasing, the elapsed time is divided by it and rounded, e.g.
                // 16,000,000 over 2.0 gives 8,000,000. With zero, the play time comes from a.b
                // instead.
                val playTime = if (curEasing == 0.0f) {
                    updatableAnimationState.a.b(AnimationVector1D(f2), animationVector1D2, updatableAnimationState.c)
                } else {
                    ((frameTime - startTime) / curEasing).roundToLong()
                }
                val fA = (updatableAnimationState.a.g(playTime, animationVector1D, animationVector1D2, updatableAnimationState.c) as AnimationVector1D).a
                updatableAnimationState.c = updatableAnimationState.a.f(playTime, animationVector1D, animationVector1D2, updatableAnimationState.c) as AnimationVector1D
                // b becomes this frame's time, so the next frame measures only the time since this
                // one.
                updatableAnimationState.b = frameTime
                // The callback receives the old value minus the new one, e.g. 10 followed by 7
                // passes 3.
                val f3 = updatableAnimationState.e - fA
                updatableAnimationState.e = fA
                function12.invoke(f3)
                return Unit
            }
        }
    }
}
