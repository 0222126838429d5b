/*
 * Stand-in for the drawabletoolbox library's DrawableBuilder (not served by any registry here):
 * only the members the support library calls. It builds a GradientDrawable from the shape,
 * corners, stroke, solid colour or gradient set, wrapped in a RippleDrawable when a ripple is set.
 */
package top.defaults.drawabletoolbox

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

class DrawableBuilder {
    private var shape = GradientDrawable.RECTANGLE
    private var cornerRadius = 0
    private var topLeftRadius: Int? = null
    private var topRightRadius: Int? = null
    private var strokeWidth = 0
    private var strokeColor = 0
    private var solidColor: Int? = null
    private var useGradient = false
    private var linear = true
    private var angle = 0
    private var startColor = 0
    private var centerColor: Int? = null
    private var endColor = 0
    private var ripple = false
    private var rippleColor = 0x1F000000

    fun rectangle() = apply { shape = GradientDrawable.RECTANGLE }
    fun oval() = apply { shape = GradientDrawable.OVAL }
    fun cornerRadius(radius: Int) = apply { cornerRadius = radius }
    fun topLeftRadius(radius: Int) = apply { topLeftRadius = radius }
    fun topRightRadius(radius: Int) = apply { topRightRadius = radius }
    fun strokeWidth(width: Int) = apply { strokeWidth = width }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun solidColor(color: Int) = apply { solidColor = color }
    fun gradient() = apply { useGradient = true }
    fun linearGradient() = apply { useGradient = true; linear = true }
    fun angle(value: Int) = apply { angle = value }
    fun startColor(color: Int) = apply { startColor = color }
    fun centerColor(color: Int) = apply { centerColor = color }
    fun endColor(color: Int) = apply { endColor = color }
    fun ripple(enabled: Boolean = true) = apply { ripple = enabled }
    fun rippleColor(color: Int) = apply { rippleColor = color }
    /** The pressed-state colour; this stand-in draws no pressed state. */
    fun textColorPressed(color: Int) = apply { }

    fun build(): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = shape
        if (topLeftRadius != null || topRightRadius != null) {
            val tl = (topLeftRadius ?: cornerRadius).toFloat()
            val tr = (topRightRadius ?: cornerRadius).toFloat()
            val r = cornerRadius.toFloat()
            drawable.cornerRadii = floatArrayOf(tl, tl, tr, tr, r, r, r, r)
        } else {
            drawable.cornerRadius = cornerRadius.toFloat()
        }
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor)
        if (useGradient) {
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            drawable.orientation = when (((angle % 360) + 360) % 360) {
                45 -> GradientDrawable.Orientation.BL_TR
                90 -> GradientDrawable.Orientation.BOTTOM_TOP
                135 -> GradientDrawable.Orientation.BR_TL
                180 -> GradientDrawable.Orientation.RIGHT_LEFT
                225 -> GradientDrawable.Orientation.TR_BL
                270 -> GradientDrawable.Orientation.TOP_BOTTOM
                315 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
            drawable.colors = centerColor?.let { intArrayOf(startColor, it, endColor) } ?: intArrayOf(startColor, endColor)
        } else {
            solidColor?.let { drawable.setColor(it) }
        }
        return if (ripple) RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null) else drawable
    }
}
