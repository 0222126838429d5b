/*
 * A Glide bitmap transformation that rounds a bitmap's corners and then strokes a border over that
 * same bitmap. Radius, border colour and border width feed the cache key, equality and hash, so
 * instances with equal values share cached results.
 */
package com.dalrivan.speakly.libraries.speaklyView.utils.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * For ClassroomFragment's language flag: Glide's rounded corners with a
 * border of [borderColor], [borderWidth] px wide, drawn along the rounded edge.
 */
class RoundedCornersTransformation(
    context: Context?,
    private val radius: Int,
    private val borderColor: Int,
    private val borderWidth: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val rounded = TransformationUtils.roundedCorners(pool, toTransform, radius)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = borderWidth.toFloat()
        // A stroke is centred on its path, so the rectangle is inset by half the width to keep the
        // whole border inside the bitmap; with borderWidth 4 the rect runs from 2 to width - 2.
        val inset = borderWidth / 2f
        val rect = RectF(inset, inset, rounded.width - inset, rounded.height - inset)
        // Draws onto the rounded bitmap itself, which is then returned.
        Canvas(rounded).drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        return rounded
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Glide keys its disk cache by these bytes, so every value that changes the output is in
        // the string.
        messageDigest.update("RoundedCornersTransformation($radius,$borderColor,$borderWidth)".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransformation &&
        other.radius == radius && other.borderColor == borderColor && other.borderWidth == borderWidth

    /**
     * Hashes the same three values that equals compares: radius 8, colour 0, width 2 give (8 * 31
     * + 0) * 31 + 2 = 7690.
     */
    override fun hashCode(): Int = (radius * 31 + borderColor) * 31 + borderWidth
}
