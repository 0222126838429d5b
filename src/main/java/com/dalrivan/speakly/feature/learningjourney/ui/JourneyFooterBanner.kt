/*
 * Builds a full-width footer panel with two tappable icon-and-label rows and an optional strip of
 * the same color beneath it. FooterBanner puts two FooterBannerItem rows in a fixed-height box and
 * passes each row its own callback. Both composables read the learningJourney palette from the
 * LocalSpeaklyColors composition local, so they follow the current theme. The strip below the box
 * appears only when extraBottomPadding is positive.
 */
package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R

@Composable
internal fun FooterBannerItem(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    onClick: () -> Unit
) {
    // Icon and text both use journeyRowText from this palette, so they always share one color.
    val palette = LocalSpeaklyColors.current.learningJourney
    // The clickable covers the whole row, icon and label together, with no extra padding around
    // it.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so the label text carries the
        // meaning.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = palette.journeyRowText,
            modifier = Modifier.size(24.dp)
        )
        // The 24 dp icon plus this 12 dp gap starts the label 36 dp from the row's start.
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = getString(textRes),
            fontFamily = getSecondaryFontFamily(),
            fontSize = 16.sp,
            color = palette.journeyRowText,
            lineHeight = 24.sp
        )
    }
}

@Composable
internal fun FooterBanner(
    modifier: Modifier = Modifier,
    extraBottomPadding: Dp = 0.dp,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    val palette = LocalSpeaklyColors.current.learningJourney
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The fixed 155 dp height minus 10 dp padding on each side leaves 135 dp, and the rows are
        // centered inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(155.dp)
                .background(color = palette.bottomNavBackground, shape = RectangleShape)
                .padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            // Start alignment lines up both icons on one edge even when the labels differ in
            // length, while the Box still centers the column as a whole.
            Column(
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The first row forwards its taps to onPrimaryClick and the second row to
                // onSecondaryClick.
                FooterBannerItem(
                    iconRes = R.drawable.btn_journey_check,
                    textRes = R.string.btn_journey_assignment,
                    onClick = onPrimaryClick
                )
                FooterBannerItem(
                    iconRes = R.drawable.btn_journey_magic,
                    textRes = R.string.btn_journey_reassessment,
                    onClick = onSecondaryClick
                )
            }
        }
        // At the default of 0 dp, or any lower value, nothing is added. With 16 dp, a 16 dp strip
        // in the same background makes the panel 171 dp tall.
        if (extraBottomPadding > 0.dp) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(extraBottomPadding)
                    .background(palette.bottomNavBackground)
            )
        }
    }
}
