/*
 * Draws a full-screen notice built from the community_profile_underage strings. It shows an alert
 * icon, a title and body text centred on screen, and a full-width button pinned to the bottom. The
 * composable keeps no state except the button's remembered interaction source. Tapping the button
 * only calls onLeave, so the caller decides what leaving does. Only the top and bottom insets from
 * paddingValues are applied; each side instead gets a fixed 16.dp of padding inside the content.
 */
@file:JvmName("CommunityUnderageScreenKt")

package com.dalrivan.speakly.feature.community.ui.profilesetup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.bodyTextColor
import com.dalrivan.speakly.core.speaklyui.theme.buttonBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.buttonContentColor
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.iconBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.screenBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.titleTextColor
import com.dalrivan.speakly.feature.community.R

/**
 * paddingValues supplies only vertical insets here, and onLeave runs on each tap of the bottom
 * button.
 */
@Composable
fun UnderageScreen(
    paddingValues: PaddingValues,
    onLeave: () -> Unit,
) {
    // The Box layers its children instead of stacking them, so the centred column and the
    // bottom-aligned button are placed independently. Long body text can therefore run under the
    // button rather than push it down.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = screenBackgroundColor)
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding(),
                ),
    ) {
        // spacedBy(12.dp) puts equal gaps between the icon tile, the title and the body.
        Column(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The clip comes before the background so the tinted square gets rounded corners. The
            // padding comes after the background, so the tint shows around the icon, giving a tile
            // of 32 + 2 × 12 = 56.dp.
            Box(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(iconBackgroundColor)
                        .padding(12.dp),
            ) {
                // A null contentDescription tells accessibility services to treat the icon as
                // decorative.
                Image(
                    painter = painterResource(R.drawable.ic_alert_24),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
            }
            // The title uses the primary font at 24.sp on a 32.sp line height, while the body
            // below uses the secondary font at 17.sp on 24.sp.
            Text(
                text = getString(R.string.community_profile_underage_title),
                modifier = Modifier.fillMaxWidth(),
                color = titleTextColor,
                fontSize = 24.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
                textAlign = TextAlign.Center,
                lineHeight = 32.sp,
            )
            Text(
                text = getString(R.string.community_profile_underage_body),
                modifier = Modifier.fillMaxWidth(),
                color = bodyTextColor,
                fontSize = 17.sp,
                fontFamily = getSecondaryFontFamily(),
                letterSpacing = zeroSp(),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
        }
        // Modifier order sets the button's shape. Both paddings sit outside height, clip and
        // clickable, so the slot is 48 + 16 + 16 = 80.dp tall. Only the inner 48.dp rounded area
        // is tinted, clickable and shows the ripple. remember keeps one MutableInteractionSource
        // across recompositions, so press state carries over.
        Box(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 16.dp)
                    .height(48.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(buttonBackgroundColor)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = buttonContentColor),
                        onClick = onLeave,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // The label uses buttonContentColor, the same colour as the ripple, so the pressed
            // highlight matches the text.
            Text(
                text = getString(R.string.community_profile_underage_cta),
                color = buttonContentColor,
                fontSize = 16.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
        }
    }
}
