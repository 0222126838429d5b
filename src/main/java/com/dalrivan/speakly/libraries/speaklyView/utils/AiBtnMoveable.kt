package com.dalrivan.speakly.libraries.speaklyView.utils

import android.annotation.SuppressLint
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * The old study area's AI tutor button. The button and its background
 * start at the stored position, (-1, -1) meaning none stored (the layout's place). A drag moves
 * both, hides the tooltip's views (bodies and labels) and hands the button's new position to
 * onMoved on release; a tap without a drag is a click.
 */
@SuppressLint("ClickableViewAccessibility")
fun makeAiBtnMoveable(
    button: View,
    position: PointF,
    background: View,
    bodies: List<View>,
    labels: List<View>,
    onMoved: (PointF) -> Unit,
    onClick: () -> Unit
) {
    if (position.x != -1F || position.y != -1F) {
        button.post { moveBy(button, background, position.x - button.x, position.y - button.y) }
    }
    val slop = ViewConfiguration.get(button.context).scaledTouchSlop
    val last = PointF()
    var dragged = false
    button.setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                last.set(event.rawX, event.rawY)
                dragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - last.x
                val dy = event.rawY - last.y
                if (dragged || abs(dx) > slop || abs(dy) > slop) {
                    if (!dragged) (bodies + labels).forEach { it.visibility = View.GONE }
                    dragged = true
                    moveBy(button, background, dx, dy)
                    last.set(event.rawX, event.rawY)
                }
            }
            MotionEvent.ACTION_UP -> if (dragged) onMoved(PointF(button.x, button.y)) else view.performClick()
        }
        true
    }
    button.setOnClickListener { onClick() }
}

private fun moveBy(button: View, background: View, dx: Float, dy: Float) {
    button.x += dx
    button.y += dy
    background.x += dx
    background.y += dy
}
