/*
 * Renders a keyboard suggestion card as a rounded, themed column holding a circular icon badge, a
 * title, a description and a full-width action button. KeyboardCard owns the layout and spacing.
 * It passes the title and desc string resource ids from KeyboardSuggestionCaseResources to the
 * text composables and its onClick to the button. Every piece reads its colours from
 * currentSpeaklyColors().studyArea.keyboardCard, so a theme change reaches the whole card through
 * that one object.
 */
@file:JvmName("KeyboardCardKt")
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.studyarea.model.KeyboardSuggestionCaseResources

/**
 * The card has 16dp outer side padding and each child adds 24dp of its own, so content starts 40dp
 * from the container edge. The caller's onClick is handed only to the action button.
 */
@Composable
fun KeyboardCard(
    resources: KeyboardSuggestionCaseResources,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(currentSpeaklyColors().studyArea.keyboardCard.background)
            .clickable(onClick = {}),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed spacers add up to 134 + 40 + 16 + 24 + 24 = 238dp. With the 94dp icon and the
        // 44dp button, the card is at least 376dp tall before the two text blocks.
        Spacer(modifier = Modifier.height(134.dp))
        SuggestionIcon()
        Spacer(modifier = Modifier.height(40.dp))
        SuggestionTitle(titleRes = resources.title)
        Spacer(modifier = Modifier.height(16.dp))
        SuggestionDescription(textRes = resources.desc)
        Spacer(modifier = Modifier.height(24.dp))
        SuggestionActionButton(onClick = onClick)
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun SuggestionActionButton(
    onClick: () -> Unit
) {
    // The shape is applied to the Button itself rather than through a clip, so its 10dp corners
    // differ from the card's 14dp.
    val roundRect = RoundedCornerShape(10.dp)
    Button(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .height(44.dp),
        onClick = onClick,
        shape = roundRect,
        colors = ButtonColors(
            containerColor = currentSpeaklyColors().studyArea.keyboardCard.okContinueBackground,
            contentColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = Color.Transparent
        )
    ) {

    }
}

@Composable
fun SuggestionIcon() {
    // Clipping to CircleShape before background turns the 94dp square into a filled circle; it is
    // inset 24dp to line up with the text below.
    Box(
        modifier = Modifier
            .padding(start = 24.dp)
            .size(94.dp)
            .clip(CircleShape)
            .background(currentSpeaklyColors().studyArea.keyboardCard.circle),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon's own align(Alignment.Center) overrides the Box's TopStart contentAlignment, so
        // the 48dp glyph sits in the middle of the 94dp circle.
        Icon(
            painter = painterResource(id = R.drawable._scanner_24),
            contentDescription = null,
            tint = currentSpeaklyColors().studyArea.keyboardCard.iconTint,
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.Center)
        )
    }
}

@Composable
fun SuggestionTitle(
    titleRes: Int
) {
    // The id is resolved to text at composition, so it must be a valid string resource or the
    // lookup fails here.
    val title = getString2(titleRes)
    // The title uses the primary font at 22sp with a 35sp line height, which gives multi-line
    // titles extra spacing.
    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = 24.dp),
        color = currentSpeaklyColors().studyArea.keyboardCard.title,
        fontSize = 22.sp,
        fontFamily = getPrimaryFontFamily(),
        lineHeight = 35.sp
    )
}

@Composable
fun SuggestionDescription(
    textRes: Int
) {
    val description = getString2(textRes)
    // The description mirrors the title's 24dp inset but uses the secondary font, set smaller at
    // 15sp with a 20sp line height.
    Text(
        text = description,
        modifier = Modifier
            .padding(horizontal = 24.dp),
        color = currentSpeaklyColors().studyArea.keyboardCard.desc,
        fontSize = 15.sp,
        fontFamily = getSecondaryFontFamily(),
        lineHeight = 20.sp
    )
}
