/*
 * Used as a DrawScope lambda: each call reads progress.value, so the caller must animate progress
 * from 0 towards 1 and redraw. Each piece's spriteIndex must be a valid index into painters.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Draws every confetti piece for the current animation progress, fading each in, flying it outward
 * with ease-out and fading it near the end of its burst, through the public drawing API.
 */
class ConfettiDrawAction(
    val progress: Animatable<Float, AnimationVector1D>,
    val pieces: List<ConfettiPiece>,
    val painters: List<Painter>,
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            // Progress is scaled by two, so pieces work on a two second timeline.
            val time = progress.value * 2f
            val centerX = size.width / 2f
            val centerY = size.height / 2f
            for (piece in pieces) {
                val elapsed = time - piece.delaySeconds
                if (elapsed <= 0f) continue
                // The fade-in reaches full strength at 0.15s; the fade-out starts at 60% of the
                // burst and lasts 0.45s. With burstSeconds 1 and elapsed 0.9, alpha is min(1, 1 -
                // 0.3 / 0.45) ≈ 0.33. From elapsed 1.05 it is 0 and the piece is skipped.
                val alpha = min(
                    (elapsed / 0.15f).coerceIn(0f, 1f),
                    (1f - (elapsed - 0.6f * piece.burstSeconds) / 0.45f).coerceIn(0f, 1f),
                )
                if (alpha == 0f) continue
                val fraction = (elapsed / piece.burstSeconds).coerceAtMost(1f)
                val remaining = 1f - fraction
                // Cubic ease-out: halfway through the burst, remaining 0.5 gives eased 0.875, so
                // pieces slow as they near their end.
                val eased = 1f - remaining * remaining * remaining
                val distance = size.width * piece.reach * 0.9f * eased
                val x = cos(piece.angle) * distance + size.width * piece.originDx + centerX
                val y = sin(piece.angle) * distance * piece.upwardKick + size.width * piece.originDy + centerY
                val painter = painters[piece.spriteIndex]
                val intrinsic = painter.intrinsicSize
                val width = piece.widthDp.dp.toPx()
                val height = intrinsic.height / intrinsic.width * width
                // Culls pieces past the bottom or either side; there is no check above the top.
                if (y - height > size.height || x + width < 0f || x - width > size.width) continue
                val left = x - width / 2f
                val top = y - height / 2f
                translate(left, top) {
                    // The rotation is in degrees, about the piece's centre.
                    rotate(piece.rotationSpeed * elapsed + piece.rotationStart, pivot = androidx.compose.ui.geometry.Offset(width / 2f, height / 2f)) {
                        with(painter) { draw(Size(width, height), alpha) }
                    }
                }
            }
        }
    }
}
