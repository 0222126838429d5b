package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Transform-gesture handler of the photo crop box: zoom is kept between 1x and 5x and the pan is
 * kept so the scaled content still covers the viewport. In Kotlin, so it reads Offset through its
 * public API.
 */
class ZoomPanHandler(
    val contentWidth: Float,
    val viewportWidth: Float,
    val contentHeight: Float,
    val viewportHeight: Float,
    val scale: MutableState<Float>,
    val offset: MutableState<Offset>,
) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        scale.value = (scale.value * zoom).coerceIn(1f, 5f)
        val maxX = maxOf(0f, (contentWidth * scale.value - viewportWidth) / 2f)
        val maxY = maxOf(0f, (contentHeight * scale.value - viewportHeight) / 2f)
        val current = offset.value
        offset.value = Offset((pan.x + current.x).coerceIn(-maxX, maxX), (pan.y + current.y).coerceIn(-maxY, maxY))
    }
}
