/*
 * Plays a single confetti burst on a Canvas. The pieces are generated once from a seeded Random:
 * 17 drawables, each used three times, give 51 pieces. A progress value is animated linearly from
 * 0 to 1 over CONFETTI_DURATION_MS. ConfettiDrawAction receives the progress, the pieces and the
 * painters. Each piece refers to its drawable by spriteIndex, a position in confettiImageIds,
 * which is also the order of the painters list.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dalrivan.speakly.feature.community.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

private const val CONFETTI_DURATION_MS = 2000

/** One-shot confetti burst. */
@Composable
fun CommunityConfetti(modifier: Modifier) {
    val images = confettiImageIds.map { painterResource(id = it) }
    val pieces = remember { buildPieces(confettiImageIds) }
    val progress = remember { Animatable(0f) }

    // Keyed on Unit, the animation starts once when the composable enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = CONFETTI_DURATION_MS, easing = LinearEasing)
        )
    }

    Canvas(modifier = modifier, onDraw = ConfettiDrawAction(progress, pieces, images))
}

/** Builds the confetti pieces deterministically; every drawable appears three times in shuffled order. */
private fun buildPieces(imageIds: List<Int>): List<ConfettiPiece> {
    // A fixed seed gives the same layout every time.
    val rng = Random(seed = 20260824)
    val pieces = mutableListOf<ConfettiPiece>()
    val ids = imageIds.shuffled(rng) + imageIds.shuffled(rng) + imageIds.shuffled(rng)
    // Reordering any rng call here or below changes the whole layout, since every value depends on
    // the draws made before it.
    ids.forEach { imageId ->
        val angle = rng.nextFloat() * 2f * PI.toFloat()
        // Spawn near the centre of the burst area.
        val radius = sqrt(rng.nextFloat()) * 0.12f
        val startX = cos(angle) * radius
        val startY = sin(angle) * radius
        // Fly outwards along the spawn angle with a bit of spread.
        val flyAngle = angle + (rng.nextFloat() - 0.5f) * 0.5f
        val xMultiplier = 0.15f + rng.nextFloat() * 0.85f
        val yMultiplier = 0.10f + rng.nextFloat() * 0.25f
        val horizontalPower = 1.1f + rng.nextFloat() * 0.60f
        val startDelay = rng.nextFloat() * 0.18f
        val baseSize = 14f + rng.nextFloat() * 12f
        val startRot = rng.nextFloat() * 360f
        // Random spin direction.
        val spinDirection = if (rng.nextBits(1) != 0) 1f else -1f
        // rotationSpeed lies between 70 and 220 in magnitude with either sign, so no piece spins
        // slower than 70.
        val spinMagnitude = 70f + rng.nextFloat() * 150f
        pieces += ConfettiPiece(
            spriteIndex = imageIds.indexOf(imageId),
            originDx = startX,
            originDy = startY,
            angle = flyAngle,
            reach = xMultiplier,
            upwardKick = yMultiplier,
            burstSeconds = horizontalPower,
            delaySeconds = startDelay,
            widthDp = baseSize,
            rotationStart = startRot,
            rotationSpeed = spinDirection * spinMagnitude,
        )
    }
    return pieces
}

/**
 * Adding or removing an entry adds or removes three pieces and changes the seeded layout of all of
 * them.
 */
val confettiImageIds: List<Int> = listOf(
    R.drawable.ic_confetti_balloon_rainbow,
    R.drawable.ic_confetti_parasol_purple,
    R.drawable.ic_confetti_party_popper,
    R.drawable.ic_confetti_star_gold,
    R.drawable.ic_confetti_star_orange,
    R.drawable.ic_confetti_sparks_yellow,
    R.drawable.ic_confetti_sparks_red,
    R.drawable.ic_confetti_plus_orange,
    R.drawable.ic_confetti_spiral_blue,
    R.drawable.ic_confetti_spiral_yellow,
    R.drawable.ic_confetti_spiral_orange,
    R.drawable.ic_confetti_cross_purple,
    R.drawable.ic_confetti_cross_pink,
    R.drawable.ic_confetti_square_blue,
    R.drawable.ic_confetti_rectangle_green,
    R.drawable.ic_confetti_diamond_orange,
    R.drawable.ic_confetti_square_red,
)
