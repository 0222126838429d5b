/*
 * Stand-in for the STooltip library's Tooltip, TooltipBuilder and Position (JitPack
 * com.github.jesualex:STooltip, served by no registry here), of which this package kept only the two
 * listeners: only the members the old Tooltip wrapper calls. It shows the text in a PopupWindow
 * beside the anchor view, on a rounded, bordered background.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.sTooltip

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

enum class Position { START, TOP, END, BOTTOM }

class TooltipBuilder internal constructor(internal val anchor: View) {
    internal var duration = 0L
    internal var offsetX = 0
    internal var offsetY = 0
    internal var margin = 0
    internal var corner = 0
    internal var widthLimit: Float? = null
    internal var background = Color.WHITE
    internal var borderColor = Color.TRANSPARENT
    internal var borderWidth = 0f
    internal var position = Position.TOP
    internal val padding = IntArray(4)
    internal var gravity = Gravity.START
    internal var label: CharSequence? = null
    internal var textColor = Color.BLACK
    internal var textSize = 14f
    internal var face: Typeface? = null
    internal var clickToHide = true
    internal var clickListener: TooltipClickListener? = null
    internal var displayListener: DisplayListener? = null

    fun animationDuration(ms: Long) = apply { duration = ms }
    fun offset(x: Int, y: Int) = apply { offsetX = x; offsetY = y }
    fun margin(px: Int) = apply { margin = px }
    fun cornerRadius(px: Int) = apply { corner = px }
    fun limitWidth(px: Float) = apply { widthLimit = px }
    fun backgroundColor(color: Int) = apply { background = color }
    fun border(color: Int, width: Float) = apply { borderColor = color; borderWidth = width }
    fun position(value: Position) = apply { position = value }
    fun padding(start: Int, top: Int, end: Int, bottom: Int) = apply {
        padding[0] = start; padding[1] = top; padding[2] = end; padding[3] = bottom
    }
    fun textGravity(value: Int) = apply { gravity = value }
    fun plainText(value: String) = apply { label = value }
    fun spannedText(value: Spanned) = apply { label = value }
    fun textColor(color: Int) = apply { textColor = color }
    fun textSize(sp: Float) = apply { textSize = sp }
    fun typeface(value: Typeface) = apply { face = value }
    fun clickToHide(value: Boolean) = apply { clickToHide = value }
    fun clickListener(listener: TooltipClickListener) = apply { clickListener = listener }
    fun displayListener(listener: DisplayListener) = apply { displayListener = listener }

    fun show(): Tooltip = Tooltip(this).also { it.show() }
}

class Tooltip internal constructor(private val builder: TooltipBuilder) {
    private val content = TextView(builder.anchor.context)
    private val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    internal fun show() {
        content.text = builder.label
        content.gravity = builder.gravity
        content.setTextColor(builder.textColor)
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize)
        builder.face?.let { content.typeface = it }
        builder.widthLimit?.let { content.maxWidth = it.toInt() }
        content.setPadding(builder.padding[0], builder.padding[1], builder.padding[2], builder.padding[3])
        content.background = GradientDrawable().apply {
            setColor(builder.background)
            cornerRadius = builder.corner.toFloat()
            setStroke(builder.borderWidth.toInt(), builder.borderColor)
        }
        content.setOnClickListener {
            builder.clickListener?.onTooltipClick(content, this)
            if (builder.clickToHide) close()
        }
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.setOnDismissListener { builder.displayListener?.onDisplayChanged(content, false) }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val anchor = builder.anchor
        val at = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val w = content.measuredWidth
        val h = content.measuredHeight
        val m = builder.margin
        val (x, y) = when (builder.position) {
            Position.TOP -> at[0] + (anchor.width - w) / 2 to at[1] - h - m
            Position.BOTTOM -> at[0] + (anchor.width - w) / 2 to at[1] + anchor.height + m
            Position.START -> at[0] - w - m to at[1] + (anchor.height - h) / 2
            Position.END -> at[0] + anchor.width + m to at[1] + (anchor.height - h) / 2
        }
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x + builder.offsetX, y + builder.offsetY)
        builder.displayListener?.onDisplayChanged(content, true)
    }

    fun close() {
        if (popup.isShowing) popup.dismiss()
    }

    companion object {
        @JvmStatic
        fun on(view: View): TooltipBuilder = TooltipBuilder(view)
    }
}
