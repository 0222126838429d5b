/*
 * Renders a static confirmation page with no state of its own: two centred text lines set a fixed
 * distance below the top, and a full-width OK button pushed to the bottom by a weighted spacer.
 * The only interaction is the button, which passes taps straight to onBackClick. Of the caller's
 * PaddingValues, only the top and bottom insets are used.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.ButtonBackground
import com.dalrivan.speakly.core.speaklyui.theme.ButtonContent
import com.dalrivan.speakly.core.speaklyui.theme.SurfaceBackground
import com.dalrivan.speakly.core.speaklyui.theme.TextPrimary
import com.dalrivan.speakly.core.speaklyui.theme.TextSecondary
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.community.R

@Composable
internal fun CommunityAppealSubmittedScreen(padding: PaddingValues, onBackClick: () -> Unit) {
    // The background comes before the paddings, so the surface colour also fills the horizontal
    // margin and the inset areas. Start and end insets from the padding argument are ignored, and
    // a fixed 16dp horizontal margin is used in their place.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SurfaceBackground)
            .padding(horizontal = 16.dp)
            .padding(top = padding.calculateTopPadding())
            .padding(bottom = padding.calculateBottomPadding()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This offset is an absolute value, not a fraction of the screen height. On a short screen
        // the weighted spacer below shrinks to zero first, and after that the content can run past
        // the bottom.
        Spacer(modifier = Modifier.height(264.dp))

        Text(
            text = getString(R.string.request_sent),
            color = TextPrimary,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 24.sp,
            lineHeight = 32.sp,
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = getString(R.string.we_will_let_you_know),
            color = TextSecondary,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 17.sp,
            lineHeight = 24.sp,
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
        )

        // The weight claims all vertical space left after the fixed-size children are measured,
        // which keeps the button against the bottom inset whatever the screen height.
        Spacer(modifier = Modifier.weight(1f))

        // The clip is applied before the background and the clickable, so both the fill and the
        // ripple stay inside the 12dp rounded corners. The remembered interaction source keeps
        // press state across recompositions.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ButtonBackground)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = ButtonContent),
                    onClick = onBackClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getString(R.string.ok),
                color = ButtonContent,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                letterSpacing = zeroSp()
            )
        }

        // This leaves an 8dp gap between the button and the bottom inset.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
