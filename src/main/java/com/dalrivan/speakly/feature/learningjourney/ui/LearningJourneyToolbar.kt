/*
 * Draws the learning journey top bar as a 56 dp row: a rounded 32 dp icon button at the start and
 * a centered title in the remaining width. Only the icon button calls onClick; the row and the
 * title are not clickable. Colors come from the learning journey palette, read from the current
 * theme composition local.
 */
package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.stringRes
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.R

@Composable
internal fun LearningJourneyToolbar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.learningJourney
    // The 48 dp end padding matches the 16 dp start padding plus the 32 dp button (16 + 32 = 48),
    // so the title's center lines up with the bar's center.
    Row(
        modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(colors.backgroundColor)
            .padding(start = 16.dp, top = 0.dp, end = 48.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clip comes before background and clickable so both the fill and the touch ripple stay
        // inside the 10 dp rounded corners.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(colors.exploreButtonBackgroundColor)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_world),
                contentDescription = null,
                tint = colors.exploreButtonContentColor,
            )
        }
        // weight(1f) gives the title all width left over after the button and padding, and
        // TextAlign.Center centers it there.
        Text(
            text = R.string.learning_journey_title.stringRes(),
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = colors.titleTextColor,
                fontFamily = secondaryFontFamily,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp
            )
        )
    }
}
