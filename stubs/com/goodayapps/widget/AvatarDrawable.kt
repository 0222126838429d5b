/*
 * Stand-in for the AvatarView library's AvatarDrawable (served by no registry here): only the
 * members the support library calls. It draws a filled circle of the given size with the
 * placeholder's text centred on it.
 */
package com.goodayapps.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class AvatarDrawable(private val builder: Builder) : Drawable() {

    enum class Volumetric { NONE, ALL }

    class Placeholder(val text: CharSequence?, val textColor: Int, val textSize: Float, val typeface: Typeface?) {
        class Builder {
            private var text: CharSequence? = null
            private var textColor = Color.WHITE
            private var textSize = 0f
            private var typeface: Typeface? = null

            fun text(value: CharSequence?) = apply { text = value }
            fun textColor(value: Int) = apply { textColor = value }
            fun textSize(value: Float) = apply { textSize = value }
            fun typeface(value: Typeface?) = apply { typeface = value }
            fun build() = Placeholder(text, textColor, textSize, typeface)
        }
    }

    class Builder {
        var size = 0
            private set
        var backgroundColor = Color.DKGRAY
            private set
        var volumetricType = Volumetric.ALL
            private set
        var placeholder = Placeholder.Builder().build()

        fun size(value: Int) = apply { size = value }
        fun backgroundColor(value: Int?) = apply { backgroundColor = value ?: backgroundColor }
        fun volumetric(type: Volumetric) = apply { volumetricType = type }
        inline fun placeholder(body: Placeholder.Builder.() -> Unit) = apply {
            placeholder = Placeholder.Builder().apply(body).build()
        }
        fun build() = AvatarDrawable(this)
    }

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.backgroundColor }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.placeholder.textColor
        textSize = builder.placeholder.textSize
        textAlign = Paint.Align.CENTER
        builder.placeholder.typeface?.let { typeface = it }
    }

    override fun draw(canvas: Canvas) {
        val r = builder.size / 2f
        canvas.drawCircle(bounds.left + r, bounds.top + r, r, fill)
        val text = builder.placeholder.text?.toString() ?: return
        canvas.drawText(text, bounds.left + r, bounds.top + r - (label.ascent() + label.descent()) / 2, label)
    }

    override fun getIntrinsicWidth() = builder.size
    override fun getIntrinsicHeight() = builder.size
    /**
     * Alpha and colour filter are dropped here, so a fade or tint set on this drawable never
     * shows, unlike a Drawable that honours setAlpha and setColorFilter.
     */
    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
