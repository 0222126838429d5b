/*
 * Draws a rounded premium badge: a tinted icon followed by a localized label inside a bordered
 * 24dp pill, with colours taken from the theme's premiumPill palette. The variant flag switches
 * every size to a compact set. Passing onClick makes the whole pill tappable without a ripple;
 * without it the pill only displays.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily

/**
 * variant true gives the compact sizes: padding 6/4dp instead of 12/6dp, spacing 2dp instead of
 * 4dp, icon 12dp instead of 16dp, and text 12sp on a 12sp line instead of 14sp on 20sp.
 */
@Composable
fun premiumPill(onClick: (() -> Unit)? = null, variant: Boolean = false) {
    val pillColors = localSpeaklyColors.current.premiumPill
    val pillShape = RoundedCornerShape(24.dp)
    // Clipping before the background keeps the fill inside the rounded corners, and padding comes
    // last so the click area covers the whole pill, padding included.
    val mod = Modifier
        .clip(pillShape)
        .background(pillColors.background)
        .border(1.dp, pillColors.border, RoundedCornerShape(24.dp))
        .then(
            onClick?.let {
                // indication = null removes the press ripple, and the remembered interaction
                // source keeps one instance across recompositions; a null onClick adds a plain
                // Modifier and no click handling.
                Modifier.clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = it
                )
            } ?: Modifier
        )
        .padding(
            horizontal = if (variant) 6.dp else 12.dp,
            vertical = if (variant) 4.dp else 6.dp,
        )
    Row(
        modifier = mod,
        horizontalArrangement = Arrangement.spacedBy(if (variant) 2.dp else 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services read only the label text.
        Icon(
            painter = painterResource(id = R.drawable.xsbthemre_icon_premium_pill_active),
            contentDescription = null,
            modifier = Modifier.size(if (variant) 12.dp else 16.dp),
            tint = pillColors.text
        )
        Text(
            text = getString(R.string.xsbthemre_features_premium_badge_label),
            color = pillColors.text,
            fontSize = if(variant) 12.sp else 14.sp,
            fontFamily = secondaryFontFamily,
            lineHeight = if(variant) 12.sp else 20.sp
        )
    }
}
