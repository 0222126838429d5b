/*
 * Value holder for one confetti particle: sprite index, origin offset, angle and reach, timing in
 * seconds, width in dp and rotation values.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

data class ConfettiPiece(
    val spriteIndex: Int,
    val originDx: Float,
    val originDy: Float,
    val angle: Float,
    val reach: Float,
    val upwardKick: Float,
    val burstSeconds: Float,
    val delaySeconds: Float,
    val widthDp: Float,
    val rotationStart: Float,
    val rotationSpeed: Float,
)
