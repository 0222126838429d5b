/*
 * Builds a rounded triangle outline with its tip on the left, drawn on a 9 by 11 unit grid and
 * stretched to the given size; layout direction and density do not change the path.
 */
package com.dalrivan.speakly.myaitutor.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class RightTriangleIconShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        // For a size of 18 by 22 both scales are 2, so the start point (1.211, 4.674) lands at
        // (2.422, 9.348).
        val scaleX = size.width / 9f
        val scaleY = size.height / 11f

        // The first curve rounds the left tip, bulging out to x 0.629 and ending on the lower
        // side.
        path.moveTo(1.211f * scaleX, 4.674f * scaleY)
        path.cubicTo(
            0.629f * scaleX,
            5.071f * scaleY,
            0.629f * scaleX,
            5.929f * scaleY,
            1.211f * scaleX,
            6.326f * scaleY
        )
        // The lower edge runs to the bottom right corner, which the next curve rounds onto the
        // vertical right edge at x 8.25.
        path.lineTo(6.686f * scaleX, 10.062f * scaleY)
        path.cubicTo(
            7.350f * scaleX,
            10.515f * scaleY,
            8.250f * scaleX,
            10.040f * scaleY,
            8.250f * scaleX,
            9.236f * scaleY
        )
        // The right edge rises to the top corner, and that curve rounds it back onto the upper
        // edge.
        path.lineTo(8.250f * scaleX, 1.764f * scaleY)
        path.cubicTo(
            8.250f * scaleX,
            0.960f * scaleY,
            7.350f * scaleX,
            0.485f * scaleY,
            6.686f * scaleX,
            0.938f * scaleY
        )
        path.lineTo(1.211f * scaleX, 4.674f * scaleY)
        path.close()

        return Outline.Generic(path)
    }
}
