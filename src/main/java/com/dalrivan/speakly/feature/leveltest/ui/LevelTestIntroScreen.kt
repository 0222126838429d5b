/*
 * Draws the level test intro screen in Compose. A full-screen Box layers, in drawing order, a
 * decorative circle and a mascot image at the top end, a small text button at the top start, a
 * column with the flag, title, subtitle and two benefit rows, and a two-button row pinned to the
 * bottom. IntroContent reads colours from localSpeaklyColors and text from string resources, and
 * passes taps to the two callbacks it receives. BenefitItem draws one icon-and-text row. The
 * language argument only selects the flag image.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuaternaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R

/**
 * Holds no state of its own: what it shows depends on its arguments and theme, and taps go only to
 * the two callbacks.
 */
@Composable
fun IntroContent(
    paddingValues: PaddingValues,
    language: SpeaklyLanguage,
    onStartClicked: () -> Unit,
    onSkipClicked: () -> Unit,
) {
    val colors = localSpeaklyColors.current.levelTest

    // Only the top inset of paddingValues is applied. Box draws its children in order, so each
    // later child draws over the earlier ones.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(localSpeaklyColors.current.general.defaultBackground)
            .padding(top = paddingValues.calculateTopPadding())
    ) {
        // The circle is 354 dp wide and offset 100 dp right and 80 dp up before clipping, so about
        // 100 dp of it lies past the right edge. Its visible left edge is 354 - 100 = 254 dp from
        // the right side.
        Box(
            modifier = Modifier
                .size(354.dp)
                .offset(x = 100.dp, y = (-80).dp)
                .clip(CircleShape)
                .background(colors.balloonBackground)
                .align(Alignment.TopEnd)
        )

        // Aligned top-end, then offset 24 dp left and 60 dp down. It spans 24 to 169 dp from the
        // right and 60 to 184 dp from the top, which lies inside the circle's area. A null
        // contentDescription marks it as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_owly_gift_hat),
            contentDescription = null,
            modifier = Modifier
                .size(
                    width = 145.dp,
                    height = 124.dp
                )
                .align(Alignment.TopEnd)
                .offset(x = (-24).dp, y = 60.dp),
        )

        // With no align modifier it takes the Box's default top-start position, inset by 4 dp.
        IconButton(
            onClick = onStartClicked,
            modifier = Modifier
                .padding(top = 4.dp, start = 4.dp)
        ) {
            Text(
                text = stringResource(R.string.txt_skip),
                color = localSpeaklyColors.current.levelTest.textSafeArea,
                fontFamily = getQuaternaryFontFamily(),
                fontSize = 14.sp
            )
        }

        // Main content container
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .padding(top = 220.dp)
        ) {
            // Flag icon
            Image(
                painter = painterResource(id = language.resources.flagIcon),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )

            // Spacing is 16 dp after the flag, 12 after the title, 24 before the benefits and 12
            // between them. The column starts 220 dp below the top inset, which clears the
            // mascot's bottom edge at 60 + 124 = 184 dp.
            Spacer(modifier = Modifier.height(16.dp))

            // Title
            Text(
                text = getString2(R.string.txt_level_test_title),
                fontFamily = getPrimaryFontFamily(),
                fontSize = 20.sp,
                color = colors.primaryText
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = getString2(R.string.txt_level_test_subtitle),
                fontFamily = getQuaternaryFontFamily(),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                color = colors.secondaryText
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Benefits list
            BenefitItem(
                iconRes = R.drawable.ic_target,
                text = getString2(R.string.txt_level_test_benefit_1),
                textColor = colors.secondaryText
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Both benefit rows pass secondaryText, so their icons and labels match the subtitle
            // colour.
            BenefitItem(
                iconRes = R.drawable.ic_book,
                text = getString2(R.string.txt_level_test_benefit_2),
                textColor = colors.secondaryText
            )
        }

        // Button container at bottom
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 24.dp, vertical = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // weight(1f) on both buttons splits the row width equally after the 12 dp gap. On a
            // 360 dp screen each button is (360 - 48 - 12) / 2 = 150 dp. This one gets its
            // outlined look from a transparent container with a 2 dp border.
            Button(
                onClick = onStartClicked,
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = colors.borderedButtonText
                ),
                border = BorderStroke(2.dp, colors.borderedButtonBorder)
            ) {
                Text(
                    text = stringResource(R.string.txt_level_test_not_yet),
                    fontFamily = getQuaternaryFontFamily(),
                    fontSize = 14.sp
                )
            }

            // Uses the filled primary button colours, and its label uses the primary font, unlike
            // the outlined button beside it.
            Button(
                onClick = onSkipClicked,
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.primaryButtonBackground,
                    contentColor = colors.primaryButtonText
                )
            ) {
                Text(
                    text = stringResource(R.string.txt_level_test_start),
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * A single textColor tints both the icon and the label, so one argument recolours the whole row.
 * iconRes must be a drawable id that painterResource can load.
 */
@Composable
fun BenefitItem(
    iconRes: Int,
    text: String,
    textColor: Color,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = textColor
        )

        Spacer(modifier = Modifier.width(12.dp))

        // The label has no weight or line limit, so a long text wraps within the width left after
        // the 20 dp icon and 12 dp spacer.
        Text(
            text = text,
            fontFamily = getQuinaryFontFamily(),
            fontSize = 13.sp,
            color = textColor
        )
    }
}
