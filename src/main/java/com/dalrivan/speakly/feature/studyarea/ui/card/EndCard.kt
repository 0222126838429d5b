/*
 * Builds the study area's end card, a fixed-height column painted with a vertical gradient that
 * holds a trophy icon, a title, a description and a button, each inset 48 dp from the start edge.
 * EndCard stacks these from top to bottom and passes its callback only to endCardButton, whose
 * click runs it. Each helper reads its own colors from
 * localSpeaklyColors.current.studyArea.endCard, and all texts are loaded from string resources
 * through getString2.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

/**
 * A 48 dp trophy icon after a 48 dp start padding, tinted with icBubbleTint. The null content
 * description gives it no accessibility label.
 */
@Composable
fun endCardIcon() {
    Icon(
        painterResource(R.drawable.ic_end_card_trophy), null,
        Modifier.padding(start = 48.dp).size(48.dp),
        tint = localSpeaklyColors.current.studyArea.endCard.icBubbleTint,
    )
}

/**
 * The title uses 18 sp in the secondary font and shares its color and 48 dp inset with the
 * description.
 */
@Composable
fun endCardTitle() {
    Text(
        getString2(R.string.end_card_title), Modifier.padding(horizontal = 48.dp),
        color = localSpeaklyColors.current.studyArea.endCard.text, fontSize = 18.sp, fontFamily = getSecondaryFontFamily(),
    )
}

/**
 * Gradient end card; [fn] runs when its button is clicked.
 */
@Composable
fun EndCard(fn: () -> Unit) {
    val colors = localSpeaklyColors.current.studyArea.endCard
    // Card is padded 16/8/16/16 dp, fills the width and is fixed at 455 dp tall.
    // Clip to the 14 dp rounded shape before painting so the gradient keeps the corners.
    Column(
        Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .height(455.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(Brush.verticalGradient(listOf(colors.gradientStart, colors.gradientEnd))),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The fixed spacers place the icon 100 dp below the top. The weighted spacer takes
        // whatever height the 455 dp column has left, which keeps the button 32 dp above the
        // bottom, and when the texts grow this gap shrinks first.
        Spacer(Modifier.height(100.dp))
        endCardIcon()
        Spacer(Modifier.height(32.dp))
        endCardTitle()
        Spacer(Modifier.height(16.dp))
        endCardDescription()
        Spacer(Modifier.weight(1f))
        endCardButton(fn)
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * The button is 59 dp tall with a 10 dp rounded background. clickable comes after the padding, so
 * only the box inside the 48 dp insets reacts to taps and calls fn.
 */
@Composable
fun endCardButton(fn: () -> Unit) {
    Box(
        Modifier
            .padding(horizontal = 48.dp)
            .fillMaxWidth()
            .height(59.dp)
            .background(localSpeaklyColors.current.studyArea.endCard.buttonBackground, RoundedCornerShape(10.dp))
            .clickable(onClick = fn),
        contentAlignment = Alignment.Center,
    ) {
        // Text fills the button width and is centered.
        Text(
            getString2(R.string.end_card_button), Modifier.fillMaxWidth(),
            color = localSpeaklyColors.current.studyArea.endCard.buttonText, fontSize = 16.sp,
            fontFamily = getPrimaryFontFamily(), textAlign = TextAlign.Center,
        )
    }
}

/**
 * The description uses 15 sp in the secondary font, one step smaller than the 18 sp title.
 */
@Composable
fun endCardDescription() {
    Text(
        getString2(R.string.end_card_text), Modifier.padding(horizontal = 48.dp),
        color = localSpeaklyColors.current.studyArea.endCard.text, fontSize = 15.sp, fontFamily = getSecondaryFontFamily(),
    )
}
