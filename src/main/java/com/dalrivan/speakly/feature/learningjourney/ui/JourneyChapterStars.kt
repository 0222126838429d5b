/*
 * Shows a star badge image chosen by a star count.
 */
package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dalrivan.speakly.R
import kotlin.ranges.coerceIn

@Composable
fun chapterStars(
    stars: Int,
    modifier: androidx.compose.ui.Modifier,
) {
    // Out-of-range counts are clamped first, so 5 shows the three-star image and -1 the empty one;
    // the else branch thus only sees 3.
    val clamped = stars.coerceIn(0, 3)
    val drawableRes =
        when (clamped) {
            0 -> R.drawable.stars_0
            1 -> R.drawable.stars_1
            2 -> R.drawable.stars_2
            else -> R.drawable.stars_3
        }
    Image(
        painter = painterResource(drawableRes),
        contentDescription = null,
        modifier = modifier,
    )
}
