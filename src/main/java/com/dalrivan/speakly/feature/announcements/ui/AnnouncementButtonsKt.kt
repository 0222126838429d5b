/*
 * Renders the two kinds of tappable control on an announcement: a labelled action button and a
 * circular close button. Both take their background, text or icon colour and border from the
 * control's style and the shared AnnouncementPalette. The action button also lets per-button hex
 * colour strings override each of these separately, and falls back to the palette when a string is
 * missing or does not parse. Each control builds one Modifier chain on a centred Box, and the
 * order of that chain decides what is rounded and what responds to taps.
 */
@file:JvmName("AnnouncementButtonsKt")

package com.dalrivan.speakly.feature.announcements.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButtonStyle
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementCloseStyle
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementWidth
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.R

/**
 * Resolves background, text colour and border one at a time, so an override can replace one part
 * and leave the others on their style defaults. The fill flag lets a caller force wrap-content
 * width even when the button itself asks for Fill.
 */
@Composable
fun AnnouncementButton(
    button: AnnouncementButton,
    palette: AnnouncementPalette,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    fill: Boolean = true,
) {
    val shape = RoundedCornerShape(12.dp)
    val buttonColors = button.colors
    // The override is used only when the hex string parses. A missing or unparseable string falls
    // through to the style default below, for example transparent for Secondary.
    val backgroundOverride = buttonColors?.background?.let { parseHexColor(it) }
    val background = if (buttonColors != null && buttonColors.background != null && backgroundOverride != null) {
        backgroundOverride
    } else {
        when (button.style) {
            AnnouncementButtonStyle.Primary -> palette.primaryBackground
            AnnouncementButtonStyle.Secondary -> Color.Transparent
            AnnouncementButtonStyle.Text -> Color.Transparent
        }
    }
    val textOverride = buttonColors?.text?.let { parseHexColor(it) }
    val textColor = if (buttonColors != null && buttonColors.text != null && textOverride != null) {
        textOverride
    } else {
        when (button.style) {
            AnnouncementButtonStyle.Primary -> palette.primaryText
            AnnouncementButtonStyle.Secondary -> palette.secondaryText
            AnnouncementButtonStyle.Text -> palette.textButton
        }
    }
    // Only Secondary buttons get a palette border by default. Any style gets a border if its
    // border string parses, and with no border the chain below adds no border modifier.
    val borderOverride = buttonColors?.border?.let { parseHexColor(it) }
    val borderColor = if (buttonColors != null && buttonColors.border != null && borderOverride != null) {
        borderOverride
    } else {
        if (button.style == AnnouncementButtonStyle.Secondary) {
            palette.secondaryBorder
        } else {
            null
        }
    }
    // This checks the raw background string rather than the parsed colour. A Text button whose
    // background string fails to parse still loses text-button sizing, even though its background
    // falls back to transparent.
    val isTextButton = button.style == AnnouncementButtonStyle.Text && buttonColors?.background == null
    val widthModifier = modifier
        .then(if (fill && button.width == AnnouncementWidth.Fill) Modifier.fillMaxWidth() else Modifier.wrapContentWidth())
        .then(if (isTextButton) Modifier else Modifier.heightIn(min = 48.dp))

    // Clipping comes before background and border so both follow the 12dp rounded corners instead
    // of the rectangular bounds.
    val backgroundModifier = widthModifier
        .clip(shape)
        .background(background)
        .then(if (borderColor != null) Modifier.border(1.5.dp, borderColor, shape) else Modifier)

    // Clickable comes before padding, so the padded area responds to taps. Non-text buttons also
    // keep at least 48dp of height from the width modifier.
    Box(
        modifier = backgroundModifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = if (isTextButton) 8.dp else 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        val textStyle = button.textStyle
        if (textStyle != null) {
            // A textStyle colour that is null or fails to parse falls back to the colour resolved
            // above for the style.
            val color = textStyle.color?.let { parseHexColor(it) } ?: textColor
            Text(
                text = button.label,
                color = color,
                fontFamily = textStyle.toFontFamily(),
                fontSize = textStyle.size.sp,
                lineHeight = textStyle.lineHeight.sp,
                letterSpacing = zeroSp(),
                textAlign = textStyle.align.toTextAlignValue(),
                textDecoration = textStyle.decoration.toTextDecoration(),
            )
        } else {
            // With no textStyle, the label uses the primary font at 16sp over 24sp line height,
            // centred.
            Text(
                text = button.label,
                color = textColor,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                letterSpacing = zeroSp(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The close button supports no per-button overrides. Its style alone picks the colours from the
 * palette, and size sets the circle's diameter, which is 28dp unless given.
 */
@Composable
fun AnnouncementCloseButton(
    style: AnnouncementCloseStyle,
    palette: AnnouncementPalette,
    onClick: () -> Unit,
    modifier: Modifier,
    size: Dp = 28.dp,
) {
    val shape = CircleShape
    val background = when (style) {
        AnnouncementCloseStyle.Primary -> palette.primaryBackground
        AnnouncementCloseStyle.Secondary -> Color.Transparent
        AnnouncementCloseStyle.Text -> palette.closeFaintBackground
        // None still draws a transparent, clickable circle with an icon tinted like the Text
        // style. It is not hidden here.
        AnnouncementCloseStyle.None -> Color.Transparent
    }
    val iconColor = when (style) {
        AnnouncementCloseStyle.Primary -> palette.primaryText
        AnnouncementCloseStyle.Secondary -> palette.secondaryText
        AnnouncementCloseStyle.Text -> palette.textButton
        AnnouncementCloseStyle.None -> palette.textButton
    }
    val border = when (style) {
        // As on the action button, only Secondary draws a 1.5dp border, using the palette's
        // secondary border colour.
        AnnouncementCloseStyle.Secondary -> Modifier.border(1.5.dp, palette.secondaryBorder, shape)
        else -> Modifier
    }

    Box(
        modifier = modifier
            .size(size)
            .clip(shape)
            .background(background)
            .then(border)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The 12dp icon sits centred in the circle. A null contentDescription gives it no spoken
        // label.
        Icon(
            painter = painterResource(R.drawable.ic_neuzr),
            contentDescription = null,
            tint = iconColor,
            modifier = Modifier.size(12.dp)
        )
    }
}
