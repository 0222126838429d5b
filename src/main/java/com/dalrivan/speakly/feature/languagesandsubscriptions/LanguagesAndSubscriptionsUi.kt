/*
 * Draws one tappable language row, with its flag image and localized name inside a rounded
 * clickable area, and a thin divider line below it. The caller supplies the language and the
 * action run on tap, and colors and fonts come from the app theme.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyTheme
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily

@Composable
fun LanguageItem(
    language: SpeaklyLanguage,
    action: () -> Unit
) {
    Column(
        modifier = Modifier
    ) {
        // The 8 dp spacers on both sides keep the clickable box, and its touch feedback, away from
        // the row edges.
        Row {
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the box all width left after the two spacers, and clip comes before
            // clickable so the feedback is cut to the 16 dp corners.
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(16.dp))
                    .clickable { action() }
            ) {
                Row(
                    modifier = Modifier
                        .align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Spacer(modifier = Modifier.width(8.dp))
                    // With a null content description, accessibility services skip the flag and
                    // rely on the name text.
                    Image(
                        modifier = Modifier
                            .width(48.dp)
                            .height(34.dp),
                        painter = painterResource(id = language.resources.flagIcon),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // weight(1f) lets the name take the rest of the row width after the flag and
                    // spacers.
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = getString(language.resources.nameResource),
                        color = SpeaklyTheme.colors.languageSelection.chooseInterfaceLanguageText,
                        fontSize = 15.sp,
                        fontFamily = primaryFontFamily
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))

        }
        // Padding comes before background, so only the inner part is colored: the 1 dp line starts
        // 80 dp in, which is 8 + 8 + 48 + 16 dp of spacers and flag, lining it up with the name
        // text, and it ends 16 dp from the right.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(1.dp)
                .padding(start = 80.dp, end = 16.dp)
                .background(SpeaklyTheme.colors.languageSelection.chooseInterfaceLanguageDivider)
        )
    }
}
