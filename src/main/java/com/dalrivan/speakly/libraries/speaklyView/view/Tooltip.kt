/*
 * Builds a styled sTooltip around a view, with fixed colours, corner radius, padding, font and
 * text size, and maps this class's Position onto the library's positions. show builds and shows a
 * tooltip only when none is held. The display listener clears that reference when the tooltip
 * hides, so a later show can build a new one. Clicks run onClick and then play the shrink-and-fade
 * animation, which closes the tooltip when it ends.
 */
package com.dalrivan.speakly.libraries.speaklyView.view

import android.text.Spanned
import android.view.Gravity
import android.view.View
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.colorOf
import com.dalrivan.speakly.libraries.speaklyView.functions.dpStrokeWidth
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPxFloat
import com.dalrivan.speakly.libraries.speaklyView.functions.fontOf
import com.dalrivan.speakly.libraries.speaklyView.view.sTooltip.TooltipBuilder

class Tooltip(
    private val view: View,
    private val maxWidth: Float? = null,
    private val text: CharSequence,
    private val position: Position = Position.TOP,
    private val margin: Int = 0,
    private val onClick: () -> Unit = {},
    private val onDisplay: (displayed: Boolean) -> Unit = {}
) {

    enum class Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    // Set by show and cleared by the display listener; null means no tooltip is held.
    private var tooltip: com.dalrivan.speakly.libraries.speaklyView.view.sTooltip.Tooltip? = null

    private fun buildTooltip(): com.dalrivan.speakly.libraries.speaklyView.view.sTooltip.TooltipBuilder =
        com.dalrivan.speakly.libraries.speaklyView.view.sTooltip.Tooltip.on(
            view
        )
            .animationDuration(100)
            .offset(0, 0)
            .margin(margin)
            .cornerRadius(10.dpToPx)
            .apply {
                // Without maxWidth no width limit is applied.
                if (maxWidth != null) limitWidth(maxWidth)
            }
            .backgroundColor(colorOf(R.color.x))
            .border(colorOf(R.color.y), dpStrokeWidth(1f))
            .position(
                when (position) {
                    Position.TOP -> com.dalrivan.speakly.libraries.speaklyView.view.sTooltip.Position.TOP
                    // LEFT and RIGHT map to START and END.
                    Position.LEFT -> com.dalrivan.speakly.libraries.speaklyView.view.sTooltip.Position.START
                    Position.RIGHT -> com.dalrivan.speakly.libraries.speaklyView.view.sTooltip.Position.END
                    Position.BOTTOM -> com.dalrivan.speakly.libraries.speaklyView.view.sTooltip.Position.BOTTOM
                }
            )
            .padding(
                dpToPxFloat(10f).toInt(),
                dpToPxFloat(8f).toInt(),
                dpToPxFloat(10f).toInt(),
                dpToPxFloat(8f).toInt()
            )
            .textGravity(Gravity.CENTER)
            .apply {
                // Only String and Spanned text is set; any other CharSequence leaves the tooltip
                // without text.
                when (text) {
                    is String -> plainText(text)
                    is Spanned -> spannedText(text)
                }
            }
            .textColor(colorOf(R.color.K))
            .textSize(13f)
            .apply {
                fontOf(R.font.e)?.let { typeface(it) }
            }
            .clickToHide(false)
            .clickListener { clickedView, shownTooltip ->
                onClick.invoke()
                clickedView!!.tooltipHide(shownTooltip!!)
            }
            .displayListener { displayedView, isShown ->
                onDisplay.invoke(isShown)
                // When shown, the view plays the grow-in animation. When hidden, the reference is
                // dropped so show can build again.
                if (isShown) {
                    displayedView!!.tooltipShow()
                } else {
                    tooltip = null
                }
            }

    // Returns null and does nothing when no tooltip is held.
    fun dismiss() = tooltip?.close()

    fun show() {
        if (tooltip == null) {
            tooltip = this
                .buildTooltip()
                .show()
        }
    }
}
