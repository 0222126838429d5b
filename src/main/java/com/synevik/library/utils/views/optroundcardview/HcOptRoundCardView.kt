package com.synevik.library.utils.views.optroundcardview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.synevik.library.utils.extensions.dpToPx

/** A card (its background colour behind rounded corners) whose four corners are rounded or square each on its own. */
class HcOptRoundCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val shape = GradientDrawable()

    var radius = context.dpToPx(8).toFloat()
        set(value) {
            field = value
            shape.cornerRadius = value
        }

    var cardElevation: Float
        get() = elevation
        set(value) {
            elevation = value
        }

    init {
        shape.cornerRadius = radius
        background = shape
    }

    fun setCardBackgroundColor(color: Int) = shape.setColor(color)

    /** Rounds all four corners by [radius] again. */
    fun refreshShape() {
        shape.cornerRadius = radius
    }

    fun showCorners(topLeft: Boolean, topRight: Boolean, bottomLeft: Boolean, bottomRight: Boolean) {
        val r = { on: Boolean -> if (on) radius else 0f }
        shape.cornerRadii = floatArrayOf(r(topLeft), r(topLeft), r(topRight), r(topRight),
            r(bottomRight), r(bottomRight), r(bottomLeft), r(bottomLeft))
    }
}
