/*
 * Draws a rounded, bordered pill that shows a centered label from a string resource, in colors
 * from the learningJourney palette. The pill takes taps only when onClick is given. Otherwise an
 * empty Modifier goes into the modifier chain, so it gets no click handling.
 */
package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily

@Composable
internal fun LevelPill(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    val palette = LocalSpeaklyColors.current.learningJourney
    // With a null onClick this yields a plain Modifier, so .then adds nothing and the pill is
    // neither clickable nor shows a ripple.
    val clickableModifier = onClick?.let { click -> Modifier.clickable(onClick = click) }
        ?: Modifier
    // Clip comes before background so the fill follows the 24 dp corners. Clickable comes before
    // padding so the whole pill takes taps. The 40 dp height minus 6 dp padding above and below
    // leaves 28 dp for the text.
    Row(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(palette.currentLevelPill)
            .border(2.dp, palette.currentLevelPillBorder, RoundedCornerShape(24.dp))
            .then(clickableModifier)
            .padding(horizontal = 24.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = getString(textRes),
            fontFamily = getPrimaryFontFamily(),
            fontSize = 18.sp,
            color = palette.currentLevelPillText,
            textAlign = TextAlign.Center
        )
    }
}
