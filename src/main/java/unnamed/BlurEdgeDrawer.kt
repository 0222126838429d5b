/*
 * Draws content inside a graphics layer with a blur whose radius is read on every draw. An
 * optional band can be left sharp on top of the blurred layer. When the radius converts to 0.5 px
 * or less, only drawScope.a2() runs and no layer or effect is touched. Otherwise the layer is
 * recorded through DrawScope.y1, given a BlurEffect of that radius and drawn. Then, if a sharp
 * band is wanted and both of its edges are known, a2() runs again under a clip limited to that
 * band.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayerKt
import androidx.compose.ui.unit.Dp

import com.dalrivan.speakly.feature.community.ui.chat.LargeSpacing

/**
 * regionTop, regionBottom and containerTop share one coordinate space. A null edge means the band
 * is unknown, and the sharp pass is then skipped.
 */
class BlurEdgeDrawer(
    val layer: GraphicsLayer,
    val showSharpRegion: Boolean,
    val blurRadius: State<Dp>,
    val regionTop: MutableState<Float?>,
    val containerTop: MutableState<Float>,
    val regionBottom: MutableState<Float?>
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val drawScope = p1 as ContentDrawScope
        val spacing = LargeSpacing

        val dpRadius = blurRadius.value
        val radiusPx = drawScope.E1(dpRadius.d)
        // A radius of 0.5 px or less is treated as no blur at all.
        if (radiusPx <= 0.5f) {
            drawScope.a2()
            return
        }

        val drawBlock = SwitchFunction(drawScope, (16 + 3).toByte())
        DrawScope.y1(drawScope, layer, drawBlock)

        val blurEffect = BlurEffect(radiusPx, radiusPx, 0)
        val internalLayer = layer.a
        // The effect is set only when it differs from the one the layer already holds.
        if (internalLayer.b() != blurEffect) {
            internalLayer.E(blurEffect)
        }
        GraphicsLayerKt.a(drawScope, layer)

        // Each edge becomes local to the container and is clamped to the canvas height. For
        // example, a top of 300 with a container top of 100 and a height of 500 gives 200, and a
        // top of 50 gives -50, clamped to 0.
        val startLocal = if (regionTop.value != null) {
            val rawStart = regionTop.value!!.toFloat() - containerTop.value.toFloat()
            val canvasHeight = Float.intBitsToFloat((drawScope.f().and(0xFFFFFFFFL).toInt()))
            rawStart.coerceIn(0f, canvasHeight)
        } else null

        val endLocal = if (regionBottom.value != null) {
            val rawEnd = regionBottom.value!!.toFloat() - containerTop.value.toFloat()
            val canvasHeight = Float.intBitsToFloat((drawScope.f().and(0xFFFFFFFFL).toInt()))
            rawEnd.coerceIn(0f, canvasHeight)
        } else null

        // The sharp pass is skipped when it is disabled, when either edge is unknown, or when
        // clamping leaves the band empty or inverted.
        if (!showSharpRegion || startLocal == null || endLocal == null || endLocal <= startLocal) {
            return
        }

        val canvasWidth = Float.intBitsToFloat((drawScope.f().shr(32).toInt()))
        val canvasHeight = endLocal

        // Draws the content again, unblurred, clipped to the region between the two offsets.
        val drawContext = drawScope.H1()
        // The value from d() is restored through resetDrawContextWithColor in the finally block,
        // so the clip does not outlive this pass even if drawing throws.
        val savedColor = drawContext.d()

        val canvas = drawContext.a()
        canvas.n()
        try {
            val drawRect = drawContext.a
            val topLeftX = 0.0f
            val topLeftY = startLocal
            val bottomRightX = canvasWidth
            val bottomRightY = canvasHeight
            val clipOp = 1

            drawRect.b(topLeftX, topLeftY, bottomRightX, bottomRightY, clipOp)

            drawScope.a2()
        } finally {
            CommonHelpers.resetDrawContextWithColor(drawContext, savedColor)
        }
    }
}
