package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.feature.learningjourney.ChapterState
import com.dalrivan.speakly.feature.learningjourney.R

@Composable
fun chapterButton(
    modifier: androidx.compose.ui.Modifier = Modifier,
    state: ChapterState,
) {
    // Colours, icon and icon size are all picked from the chapter state; every branch must assign
    // all four vals or the code will not compile.
    val colors = LocalSpeaklyColors.current.learningJourney
    // The in-progress icon is drawn 4 dp larger than the others inside the same 60 dp button.
    val iconSize = when (state) {
        ChapterState.Completed -> 28f
        ChapterState.Current -> 32f
        ChapterState.Locked -> 28f
    }
    val startColor: Color
    val endColor: Color
    val iconTint: Color
    val iconRes: Int
    when (state) {
        ChapterState.Completed -> {
            startColor = colors.completedButtonStart
            endColor = colors.completedButtonEnd
            iconTint = colors.completedIconTint
            iconRes = R.drawable.check_round_icon
        }

        ChapterState.Current -> {
            startColor = colors.inProgressButtonStart
            endColor = colors.inProgressButtonEnd
            iconTint = colors.inProgressIconTint
            iconRes = R.drawable.stars_icon
        }

        ChapterState.Locked -> {
            startColor = colors.lockedButtonStart
            endColor = colors.lockedButtonEnd
            iconTint = colors.lockedIconTint
            iconRes = R.drawable.lock_icon
        }
    }

    Box(
        modifier = Modifier.size(60.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The canvas matches the 60 dp box so the gradient button fills it and the icon, centred
        // by the box, sits in its middle.
        Canvas(modifier = Modifier.size(60.dp)) {
            drawJourneyChapterButton(
                startColor = startColor,
                endColor = endColor,
            )
        }
        // The icon is decorative, so it carries no content description; the cell's texts describe
        // the chapter.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize.dp),
            tint = iconTint,
        )
    }
}
