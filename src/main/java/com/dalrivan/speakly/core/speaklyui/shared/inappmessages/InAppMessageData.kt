/*
 * Holds everything one message bar needs: its two texts, a color for each part, an icon resource
 * and two callbacks. onCloseClick must be supplied, while onMessageClick defaults to doing
 * nothing.
 */
package com.dalrivan.speakly.core.speaklyui.shared.inappmessages

import androidx.compose.ui.graphics.Color
import com.dalrivan.speakly.R

data class InAppMessageData(
    val title: String,
    val subtitle: String,

    val backgroundColor: Color,
    val iconBackgroundColor: Color,
    val iconTintColor: Color,
    val titleColor: Color,
    val subtitleColor: Color,
    val closeIconTintColor: Color,

    val iconRes: Int = R.drawable.ic_baseline_access_alarms_24,

    val onMessageClick: () -> Unit = {},
    val onCloseClick: () -> Unit,
)
