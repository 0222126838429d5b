/*
 * Draws the daily conversation-starter tooltip as a full-screen overlay tied to an anchor
 * rectangle, and also the card that the overlay shows. ConversationIdeasTooltip remembers the last
 * non-null anchor and fades the overlay in and out. Taps on the overlay go through the pointer
 * handler: a tap near the anchor's center calls onLongPress, and any other tap calls onTap. The
 * card, ConversationIdeasTooltipContent, absorbs taps on itself. It reaches onTap only through its
 * button.
 */
@file:JvmName("ConversationIdeasTooltipKt")

package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.badgeBackground
import com.dalrivan.speakly.core.speaklyui.theme.hintTextColor
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.tooltipBackground
import com.dalrivan.speakly.core.speaklyui.theme.tooltipTextColor
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.main.StatusBadge

/**
 * Setting visible to true is not enough to show the tooltip. It also needs an anchor, either
 * passed in now or kept from an earlier composition.
 */
@Composable
fun ConversationIdeasTooltip(
    visible: Boolean,
    rect: Rect?,
    onTap: () -> Unit,
    onLongPress: () -> Unit,
) {
    // Keep the last known anchor so the tooltip can still fade out once it is gone
    val rectState = remember { mutableStateOf(rect) }
    // This write happens during composition and only for a non-null rect, so a null rect never
    // clears the stored anchor. Once set, the state stays non-null for as long as this call site
    // is remembered.
    if (rect != null) rectState.value = rect
    val value = rectState.value
    // The tooltip fades in over 300ms and out over 175ms. During the exit, value still holds the
    // remembered rect, so the content keeps rendering while it fades.
    androidx.compose.animation.AnimatedVisibility(
        visible = visible && value != null,
        enter = androidx.compose.animation.fadeIn(tween(durationMillis = 300)),
        exit = androidx.compose.animation.fadeOut(tween(durationMillis = 175)),
    ) {
        // value is a captured local, so this return only covers the null case. It yields a
        // non-null anchor for the pointer handler.
        val anchor = value ?: return@AnimatedVisibility
        // The overlay covers the whole screen and keys its pointer handler on the anchor rect, so
        // a new rect restarts tap detection with the new center. The argument order sends a tap
        // near anchor.center to onLongPress and every other overlay tap to onTap.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(
                    anchor,
                    ConversationIdeasTooltipConversationIdeasTooltipClosure2x1x1(anchor.center, onLongPress, onTap)
                )
        ) {
            // The card is placed at the Box's default top-start alignment rather than at the
            // anchor.
            ConversationIdeasTooltipContent(
                onClick = onTap,
                modifier = Modifier,
            )
        }
    }
}

/**
 * The only input is the button action. The texts come from string resources and the colors from
 * the theme.
 */
@Composable
fun ConversationIdeasTooltipContent(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The outer column puts 24dp between the text block and the button. The background comes after
    // the clip so the rounded corners show, and the padding comes last so it lies inside the
    // clickable area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(tooltipBackground)
            // swallows taps on the card so they don't reach what lies beneath
            .clickable(indication = null, interactionSource = remember { MutableInteractionSource() }, onClick = {})
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The badge and the two texts form one group, spaced 10dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ){
            StatusBadge()
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The title uses the primary font at 20sp with 28sp lines. The description below
                // it uses the secondary font at 15sp with 24sp lines.
                Text(
                    text = getString2(R.string.conversation_bubble_daily_conversation_starter_label),
                    fontSize = 20.sp,
                    lineHeight = 28.sp,
                    fontFamily = getPrimaryFontFamily(),
                    color = tooltipTextColor,
                    letterSpacing = zeroSp()
                )
                Text(
                    text = getString2(R.string.conversation_bubble_daily_conversation_starter_description),
                    fontSize = 15.sp,
                    lineHeight = 24.sp,
                    fontFamily = getSecondaryFontFamily(),
                    color = tooltipTextColor,
                    letterSpacing = zeroSp()
                )
            }
        }
        // A full-width 48dp button. Unlike the card, it shows a ripple and calls onClick, which
        // ConversationIdeasTooltip passes in as onTap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(badgeBackground)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            // The label uses the hint color on the badge background.
            Text(
                text = getString2(R.string.got_it),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontFamily = getPrimaryFontFamily(),
                color = hintTextColor,
                letterSpacing = zeroSp()
            )
        }
    }
}
