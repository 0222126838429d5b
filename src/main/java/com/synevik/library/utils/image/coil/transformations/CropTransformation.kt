package com.synevik.library.utils.image.coil.transformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF

import coil3.size.Size
import coil3.size.pxOrElse
import coil3.transform.Transformation

/**
 * Redraws the input bitmap onto a new bitmap of the requested size, with vertical alignment chosen by
 * cropType.
 */
internal class CropTransformation(private val cropType: CropType = CropType.CENTER) : Transformation() {

    enum class CropType {
        TOP, CENTER, BOTTOM
    }

    override val cacheKey: String
        get() {
            return CropTransformation::class.java.name + "-" + cropType
        }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width: Int = size.width.pxOrElse { input.width }
        val height: Int = size.height.pxOrElse { input.height }
        // Falls back to ARGB_8888 when the input reports no config.
        val config: Bitmap.Config = if (input.config != null) {
            input.config
        } else {
            Bitmap.Config.ARGB_8888
        }
        val bitmap = Bitmap.createBitmap(width, height, config)

        input.setHasAlpha(true)
        // The output has the requested size, and scale is the larger of scaleX and scaleY. For example,
        // a 200x100 input at 100x100 with CENTER draws into (-50, 0, 150, 100).
        val scaleX: Float = width.toFloat() / input.width.toFloat()
        val scaleY: Float = height.toFloat() / input.height.toFloat()
        val scale: Float = maxOf(scaleX, scaleY)
        val scaledWidth: Float = scale * input.width
        val scaledHeight: Float = scale * input.height
        val left: Float = (width - scaledWidth) / 2
        val top: Float = calculateOffset(height.toFloat(), scaledHeight)
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(input, null, targetRect, null)
        return bitmap
    }

    /**
     * Returns the top edge of the drawn image. For example, height 100 and scaledHeight 160 give
     * TOP 0, CENTER -30 and BOTTOM -60.
     */
    private fun calculateOffset(height: Float, scaledHeight: Float): Float {
        return when (cropType) {
            CropType.TOP -> 0f
            CropType.CENTER -> (height - scaledHeight) / 2
            CropType.BOTTOM -> height - scaledHeight
        }
    }

}
