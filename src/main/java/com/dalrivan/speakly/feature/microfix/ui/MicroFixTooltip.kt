/*
 * Renders the MicroFix offer card: a tag row with a close icon, the topic title and a
 * call-to-action pill. Colours come from the microFix group of the current Speakly colours. Both
 * callbacks only reach clickable modifiers, so the caller decides what quiz and dismiss do. A null
 * modifier falls back to a plain Modifier.
 */
package com.dalrivan.speakly.feature.microfix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

/**
 * The MicroFix offer shown over the classroom: the topic to practise, a quiz button and a close
 * button. The classroom screen shows it.
 */
@Composable
fun MicroFixTooltip(topic: String, onTakeQuiz: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
    val colors = localSpeaklyColors.current.microFix
    // The outer 16dp padding comes before clip and background, so it is a margin outside the
    // rounded card; the last padding is inner spacing.
    Column(
        (modifier ?: Modifier).padding(horizontal = 16.dp).clip(RoundedCornerShape(16.dp))
            .background(colors.tooltipBackground).padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label takes weight 1f, which pushes the close icon to the row's right end.
            Text(
                getString2(R.string.microfix_tooltip_label),
                color = colors.tooltipTagText,
                fontSize = 13.sp,
                fontFamily = getSecondaryFontFamily(),
                modifier = Modifier.weight(1f),
            )
            // The icon is clipped before its background and click, so both the backdrop and the
            // ripple take the 8dp rounded shape.
            Icon(
                painterResource(R.drawable.baseline_close_24),
                contentDescription = null,
                tint = colors.tooltipCloseIconTint,
                modifier = Modifier.size(24.dp).clip(RoundedCornerShape(8.dp))
                    .background(colors.tooltipCloseBackground).clickable(onClick = onDismiss),
            )
        }
        Text(topic, color = colors.tooltipTitleText, fontSize = 17.sp, fontFamily = getPrimaryFontFamily())
        // The 12dp top padding sits outside the pill and is not tappable. The padding after
        // clickable lies inside the click area, so the whole pill, text plus 16dp by 10dp padding,
        // starts the quiz.
        Text(
            getString2(R.string.microfix_tooltip_cta),
            color = colors.tooltipCtaText,
            fontSize = 15.sp,
            fontFamily = getPrimaryFontFamily(),
            modifier = Modifier.padding(top = 12.dp).clip(RoundedCornerShape(12.dp))
                .background(colors.tooltipCtaBackground).clickable(onClick = onTakeQuiz)
                .padding(horizontal = 16.dp, vertical = 10.dp),
        )
    }
}
