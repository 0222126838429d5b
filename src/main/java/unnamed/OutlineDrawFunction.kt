/*
 * Either draws an outline or steps one animation frame, depending on which constructor built the
 * instance. The Rect/Outline constructor sets kind 0 and the animation constructor sets kind 1,
 * and invoke casts the stored values back according to that kind. For kind 0 the argument must be
 * a DrawScope, and for kind 1 a Long frame time.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import kotlin.jvm.internal.Ref

class OutlineDrawFunction : Function1<Any?, Any?> {
    /**
     * Fixed by the constructor used, so an instance always takes the same branch of invoke.
     */
    public val kind: Byte

    /**
     * Holds a Rect for kind 0 and an ObjectRef for kind 1.
     */
    public val first: Any?

    public val second: Any?

    public val third: Any?

    public val weight: Float

    public val fourth: Any?

    constructor(first: Ref.ObjectRef<*>, weight: Float, second: Animation<*, *>, third: AnimationState<*, *>, fourth: Function1<*, *>) {
        this.kind = 1
        this.first = first
        this.weight = weight
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Here weight is a stroke width, and invoke doubles it when drawing.
     */
    constructor(first: Rect, second: Outline.Generic, third: Brush, weight: Float, fourth: Path) {
        this.kind = 0
        this.first = first
        this.second = second
        this.third = third
        this.weight = weight
        this.fourth = fourth
    }

    override fun invoke(keyEvent: Any?): Any? {
        return when (this.kind.toInt()) {
            0 -> {
                val rect = this.first as Rect
                val generic = this.second as Outline.Generic
                val brush = this.third as Brush
                val strokeWidth = this.weight
                val path = this.fourth as Path
                val scope = keyEvent as DrawScope

                // Makes the rectangle's top-left corner the origin. The stroke is centred on the
                // path, so the doubled width reaches weight on each side of the outline.
                scope.translate(-rect.left, -rect.top) {
                    drawPath(generic.path, brush, style = Stroke(strokeWidth * 2.0f))
                    // Scale by one pixel around the centre on each axis
                    val scaleX = (size.width + 1.0f) / size.width
                    // Example: a 200 by 50 scope gives factors of 1.005 and 1.02, so the filled
                    // path grows by one pixel in each dimension.
                    val scaleY = (size.height + 1.0f) / size.height
                    scale(scaleX, scaleY) {
                        drawPath(path, brush)
                    }
                }
                Unit
            }
            else -> {
                val animationScopeRef = this.first as Ref.ObjectRef<*>
                val skipSpring = this.weight

                val m = this.second as Animation<*, *>
                val initValue = this.third as AnimationState<*, *>
                val startAnimation = this.fourth as Function1<*, *>
                val frameTime = keyEvent as Long

                // The scope ref must already hold an element; the !! throws a NullPointerException
                // if it is still null.
                SuspendAnimationKt.g(
                    animationScopeRef.element!! as AnimationScope<*, *>,
                    frameTime,
                    skipSpring,
                    m,
                    initValue,
                    startAnimation
                )
                Unit
            }
        }
    }

}
