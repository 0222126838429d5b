package com.dalrivan.speakly.core.speaklyui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

/**
 * A composable that displays a rounded button with an icon.
 *
 * @param modifier Modifier to be applied to the button.
 * @param backgroundColor Color of the button background.
 * @param contentColor Color of the icon.
 * @param iconRes Resource ID of the icon to be displayed on the button.
 * @param onClick Lambda to be executed when the button is clicked.
 */
@Composable
fun RoundIconButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = localSpeaklyColors.current.navigation.dedicatedBackButtonBackground,
    contentColor: Color = localSpeaklyColors.current.navigation.dedicatedBackButtonIconTint,
    @DrawableRes iconRes: Int = R.drawable.ic_cancel,
    onClick: () -> Unit
) {
    // clip comes before background and clickable, so both the fill and the click ripple follow the
    // 10dp rounded corners of the 32dp square.
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(backgroundColor)
            .clickable { onClick() }
    ) {
        // The icon has no content description, so accessibility services announce no label for the
        // button.
        Icon(
            painter = painterResource(iconRes),
            tint = contentColor,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
