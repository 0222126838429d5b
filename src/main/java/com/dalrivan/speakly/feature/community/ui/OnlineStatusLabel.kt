/*
 * Shows how long ago a community partner was last seen. minutesSinceLastSeen turns a last-login
 * timestamp into whole minutes, or null while the partner is online or the time is unknown.
 * OnlineStatusLabel turns those minutes into a short pill text in the largest fitting unit.
 */
package com.dalrivan.speakly.feature.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryOnlineStatus
import com.dalrivan.speakly.core.speaklyui.theme.surface
import com.dalrivan.speakly.core.speaklyui.theme.surfaceBright
import com.dalrivan.speakly.core.speaklyui.theme.secondaryText

/** Minutes since the partner was last seen; null while online or when the last login is unknown. */
fun minutesSinceLastSeen(status: DiscoveryOnlineStatus, lastLoginMs: Long?): Int? {
    // An online status wins even when a last-login time is present.
    if (status == DiscoveryOnlineStatus.Online || lastLoginMs == null) return null
    // Integer division truncates, so a login 125,000 ms ago gives 2 minutes; a login time ahead of
    // the device clock is held at 0 and never shows as negative.
    return ((System.currentTimeMillis() - lastLoginMs) / 60_000L).coerceAtLeast(0L).toInt()
}

/** The small "last seen" pill under an avatar: minutes, then hours, then days. */
@Composable
fun OnlineStatusLabel(minutes: Int, modifier: Modifier, borderWidth: Dp) {
    // Each unit truncates: 59 shows "59m", 60 and 90 both show "1h", 1439 shows "23h", and 1440
    // shows "1d".
    val text = when {
        minutes < 60 -> "${minutes}m"
        minutes < 24 * 60 -> "${minutes / 60}h"
        else -> "${minutes / (24 * 60)}d"
    }
    // The border is drawn over the background in the same 8.dp rounded shape, and the padding sits
    // inside both, so the text gets 4.dp of room within the pill.
    Text(
        text = text,
        modifier = modifier
            .border(borderWidth, surface, RoundedCornerShape(8.dp))
            .background(surfaceBright, RoundedCornerShape(8.dp))
            .padding(horizontal = 4.dp),
        color = secondaryText,
        fontSize = 10.sp,
        lineHeight = 12.sp,
    )
}
