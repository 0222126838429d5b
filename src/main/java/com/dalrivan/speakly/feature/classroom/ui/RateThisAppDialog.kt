/*
 * Shows a dialog asking the user to rate the app: a title, an explanation and two text buttons.
 * RateThisAppDialog hands visibility and dismissal to SpeaklyDialog, then passes the two click
 * callbacks down through RateThisAppContent and RateThisAppButtons to one ActionButton each.
 * Nothing here holds state or changes visibility on a click, so the caller owns isVisible and
 * decides in its callbacks whether the dialog closes.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R

@Composable
fun RateThisAppDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onRateClick: () -> Unit,
    onNotNowClick: () -> Unit
) {
    SpeaklyDialog(
        visible = isVisible,
        onDismiss = onDismiss,
    ) {
       RateThisAppContent(
           onRateClick = onRateClick,
           onNotNowClick = onNotNowClick
       )
    }
}

/**
 * Lays the pieces out top to bottom, left-aligned, with fixed gaps of 24, 16 and 12 dp between
 * them and 12 dp below the buttons.
 */
@Composable
fun RateThisAppContent(
    onRateClick: () -> Unit,
    onNotNowClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Title()
        Spacer(modifier = Modifier.height(16.dp))
        Description()
        Spacer(modifier = Modifier.height(12.dp))
        RateThisAppButtons(
            onRateClick = onRateClick,
            onNotNowClick = onNotNowClick
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Title and Description both inset their text by 24 dp on each side, while the button row uses
 * only 12 dp. The button's own 12 dp inner padding brings its label back into line with the text.
 */
@Composable
fun Title() {
    Text(
        text = getString(R.string.rate_this_app_exhlanation_title),
        modifier = Modifier.padding(horizontal = 24.dp),
        color = currentSpeaklyColors().general.dialogTitle,
        fontSize = 18.sp,
        fontFamily = getPrimaryFontFamily(),
    )
}

@Composable
fun Description() {
    Text(
        text = getString(R.string.rate_this_app_exhlanation_text),
        modifier = Modifier.padding(horizontal = 24.dp),
        color = currentSpeaklyColors().general.dialogMessage,
        fontSize = 14.sp,
        fontFamily = getSecondaryFontFamily(),
    )
}
@Composable
fun RateThisAppButtons(
    onRateClick: () -> Unit,
    onNotNowClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // This weighted spacer takes up all leftover width, so both buttons sit at the right end,
        // with "not now" left of "rate now".
        Spacer(modifier = Modifier.weight(1f))
        ActionButton(getString(R.string.rate_this_app_not_now), onNotNowClick)
        Spacer(modifier = Modifier.width(12.dp))
        ActionButton(getString(R.string.rate_this_app_rate_now), onRateClick)
    }
}

@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    // Clip comes before clickable so the press highlight stays inside the rounded shape. Padding
    // comes after clickable so the padded area still takes touches.
    Box(
        modifier = Modifier.height(42.dp)
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
    ) {
        // Both buttons use the same dialogPositiveButton color and differ only by label. Kotlin's
        // uppercase() uses the invariant locale, not the device one.
        Text(
            text = text.uppercase(),
            modifier = Modifier.align(Alignment.Center),
            color = currentSpeaklyColors().general.dialogPositiveButton,
            fontSize = 15.sp,
            fontFamily = getSecondaryFontFamily(),
            textAlign = TextAlign.Center,
            lineHeight = 17.sp
        )
    }
}
