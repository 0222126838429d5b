/*
 * Outlines a rounded triangle as a Compose Shape, with its tip on the right side at about x 8.37
 * of 9. layoutDirection is never read, so the shape is not mirrored in right-to-left layouts.
 */
package com.dalrivan.speakly.myaitutor.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class LeftTriangleIconShape : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {

        // Coordinates are given in a 9 x 11 viewport and scaled to the actual size
        val path = Path().apply {
            // Width and height scale independently, so a size that is not 9:11 stretches the
            // triangle. For a size of 18 x 22, both ratios are 2 and the start point lands at
            // (15.578, 9.348).
            val widthRatio = size.width / 9f
            val heightRatio = size.height / 11f

            // Starts just above the tip, curves through x 8.371 around the tip to the matching
            // point below it, then runs down to the lower-left corner.
            moveTo(7.789f * widthRatio, 4.674f * heightRatio)
            cubicTo(
                8.371f * widthRatio, 5.071f * heightRatio,
                8.371f * widthRatio, 5.929f * heightRatio,
                7.789f * widthRatio, 6.326f * heightRatio
            )

            lineTo(2.314f * widthRatio, 10.062f * heightRatio)

            cubicTo(
                1.65f * widthRatio, 10.515f * heightRatio,
                0.75f * widthRatio, 10.04f * heightRatio,
                0.75f * widthRatio, 9.236f * heightRatio,
            )

            // The left edge stays at x 0.75, which leaves a small gap inside the left bound.
            lineTo(0.75f * widthRatio, 1.764f * heightRatio)

            cubicTo(
                0.75f * widthRatio, 0.96f * heightRatio,
                1.65f * widthRatio, 0.485f * heightRatio,
                2.314f * widthRatio, 0.938f * heightRatio,
            )

            lineTo(7.789f * widthRatio, 4.674f * heightRatio)
            close()
        }

        return Outline.Generic(path)
    }
}
