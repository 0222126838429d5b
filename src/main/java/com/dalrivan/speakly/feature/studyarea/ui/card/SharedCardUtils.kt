/*
 * Draws a 50 dp rounded-square button with a theme-colored bounded ripple that calls onClick on
 * tap, showing a centered clock-rewind icon.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R

@Composable
fun RippleIconButton(onClick: () -> Unit) {
    // Clip comes before clickable so the ripple stays inside the rounded shape, and padding comes
    // after, so the whole 50 dp is tappable while the icon gets 50 - 2·13 = 24 dp.
    Box(
        modifier = Modifier
            .size(50.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = true,
                    color = localSpeaklyColors.current.studyText.bottomIconRipple
                ),
                onClick = onClick
            )
            .padding(13.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart for this icon, and with a null description
        // screen readers announce no label.
        Icon(
            painter = painterResource(id = R.drawable.clock_rewind_icon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = localSpeaklyColors.current.studyText.bottomIconTint
        )
    }
}
