/*
 * Renders a message bar that slides in from the top and hides itself after four seconds or when
 * its close button is tapped, then calls the data's onCloseClick. InAppMessage owns two state
 * flags: isShowOut drives AnimatedVisibility, and isShowIn, once true, disables the close button.
 * The timed effect and the manual-close closure both set the flags in the same order and wait 175
 * ms, matching the fade-out, before reporting the close. The other composables only lay out the
 * bar from InAppMessageData, and defaultInAppMessage fills that data from the default color set.
 */
package com.dalrivan.speakly.core.speaklyui.shared.inappmessages

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.animations.AnimationDefaults
import com.dalrivan.speakly.core.speaklyui.theme.InAppMessagesColors
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun InAppMessage(
    data: InAppMessageData
) {
    // Becomes true when closing starts by either path; it reaches the bar as isIn so the close
    // button stops taking clicks.
    val isShowIn = remember { mutableStateOf(false) }
    // Starts false so that flipping it in the effect makes AnimatedVisibility play its enter
    // slide, since content visible from the first composition appears without animation.
    val isShowOut = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()


    // Show the message, hide it automatically after a while, then report the close.
    LaunchedEffect(Unit) {
        isShowOut.value = true
        // The 4000 ms is counted from when the 300 ms slide begins, so the bar rests fully shown
        // for about 3.7 s.
        delay(4000L)
        isShowIn.value = true
        isShowOut.value = false
        // 175 ms equals the fadeOut duration below, so onCloseClick runs only after the bar has
        // finished fading.
        delay(175L)
        data.onCloseClick()
    }

    // Rebuilt only when scope or data changes, with data compared by data-class equality; the
    // closure writes the same state objects this composable reads.
    val handleManualClose = remember(scope, data) {
        fun() {
            scope.launch(block = InAppMessagesInAppMessageHandleManualCloseClosure1x1x1(data, isShowIn, isShowOut))
        }
    }

    // initialOffsetY of -it starts the bar one full height above its place, so a 64 px bar begins
    // at -64 px and slides down to 0 over 300 ms.
    AnimatedVisibility(
        visible = isShowOut.value,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = 300,
                easing = AnimationDefaults.ExitSpec,
            ),
            initialOffsetY = { -it },
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 175,
            )
        )
    ) {
        InAppMessageBar(data = data, isIn = isShowIn.value, onCloseClick = handleManualClose)
    }
}

@Composable
fun InAppMessageBar(
    data: InAppMessageData,
    isIn: Boolean,
    onCloseClick: () -> Unit
) {
    // Shadow and background share the 29 dp shape, and clip comes before clickable so the press
    // ripple stays inside the rounded corners.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .shadow(elevation = 4.dp, shape = RoundedCornerShape(29.dp))
            .background(color = data.backgroundColor, shape = RoundedCornerShape(29.dp))
            .clip(RoundedCornerShape(29.dp))
            .clickable(onClick = data.onMessageClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(10.dp))
        MessageIcon(
            iconRes = data.iconRes,
            backgroundColor = data.iconBackgroundColor,
            tintColor = data.iconTintColor
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the texts all width left after the fixed parts: 10 + 38 + 12 + 12 + 48
        // = 120 dp, plus 16 dp of outer padding.
        MessageTexts(
            title = data.title,
            subtitle = data.subtitle,
            titleColor = data.titleColor,
            subtitleColor = data.subtitleColor,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Disabled once closing has begun, so a second tap cannot start another close.
        CloseButton(
            tintColor = data.closeIconTintColor,
            isClickable = !isIn,
            onClick = onCloseClick,
        )
    }
}

@Composable
fun CloseButton(
    tintColor: Color,
    isClickable: Boolean,
    onClick: () -> Unit
) {
    // The click area is the full 48 dp box; the inner 16 dp padding shrinks only the drawn icon to
    // 16 dp, and indication = null shows no ripple.
    Box(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .size(48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = isClickable,
                onClick = onClick
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Icon(
            painterResource(id = R.drawable.simple_app_default_close),
            contentDescription = null,
            tint = tintColor
        )
    }
}

@Composable
fun MessageTexts(
    title: String,
    subtitle: String,
    titleColor: Color,
    subtitleColor: Color,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The opposite 2 dp offsets draw the two lines closer without changing the column's
        // measured height, and each text is cut to one line.
        Text(
            text = title.uppercase(),
            modifier = Modifier.offset(y = 2.dp),
            fontSize = 10.sp,
            fontFamily = primaryFontFamily,
            color = titleColor,
            maxLines = 1,
        )
        Text(
            text = subtitle,
            modifier = Modifier.offset(y = (-2).dp),
            fontSize = 13.sp,
            fontFamily = secondaryFontFamily,
            maxLines = 1,
            color = subtitleColor,
        )
    }
}

@Composable
fun MessageIcon(
    iconRes: Int,
    backgroundColor: Color,
    tintColor: Color
) {
    // A 38 dp circle minus 11 dp padding on each side leaves a 16 dp icon, the same size as the
    // close icon.
    Box(
        modifier = Modifier
            .size(38.dp)
            .background(color = backgroundColor, shape = CircleShape)
            .padding(11.dp),
        contentAlignment = Alignment.TopStart
    ) {

        Icon(
            painterResource(id = iconRes),
            contentDescription = null,
            tint = tintColor
        )
    }
}

/**
 * Only colors and icon come from the defaults; onMessageClick keeps its no-op default, so tapping
 * the bar body does nothing.
 */
fun defaultInAppMessage(
    title: String,
    subtitle: String,
    onCloseClick: () -> Unit
): InAppMessageData {
    return InAppMessagesColors.defaultMessageColors.let {
        InAppMessageData(
            title = title,
            subtitle = subtitle,
            backgroundColor = it.backgroundColor,
            iconBackgroundColor = it.iconBackgroundColor,
            iconTintColor = it.iconTintColor,
            titleColor = it.titleColor,
            subtitleColor = it.subtitleColor,
            closeIconTintColor = it.closeIconTintColor,
            iconRes = R.drawable.in_app_message_icon,
            onCloseClick = onCloseClick
        )
    }
}
