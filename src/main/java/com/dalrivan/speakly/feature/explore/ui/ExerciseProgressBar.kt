/*
 * Draws three 18 by 6 dp segments in a row, with each filled in the active or inactive colour
 * depending on progress. Only the outer corners are rounded, so the segments read as one pill
 * split by 2 dp gaps.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyTheme

@Composable
fun ExerciseProgressBar(progress: Int, modifier: Modifier = Modifier) {
    val colors = SpeaklyTheme.colors.explore
    val activeColor = colors.progressActive
    val inactiveColor = colors.progressInactive

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Each segment lights when progress exceeds its zero-based position, so progress 2 lights
        // the first two segments. A value of 3 or more fills all three, and 0 or below fills none.
        Box(
            modifier = Modifier
                .size(width = 18.dp, height = 6.dp)
                .clip(RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp))
                .background(if (progress > 0) activeColor else inactiveColor)
        )
        Box(
            modifier = Modifier
                .size(width = 18.dp, height = 6.dp)
                .background(if (progress > 1) activeColor else inactiveColor)
        )
        Box(
            modifier = Modifier
                .size(width = 18.dp, height = 6.dp)
                .clip(RoundedCornerShape(topEnd = 5.dp, bottomEnd = 5.dp))
                .background(if (progress > 2) activeColor else inactiveColor)
        )
    }
}
