/*
 * Shows a full-screen, undimmed dialog about community online status once isOnline turns true, and
 * builds its card from small composables. CommunityOnlineStatusPopup keeps a show flag plus scale
 * and alpha animatables; the dialog content reads them in a graphics layer. A shared close lambda
 * animates both values down, then clears show and calls the caller's onDismiss. setUpDialogWindow
 * is reapplied after every composition to stretch the dialog window to the container size, while
 * PopupContent lays out the decoration, texts and two buttons and leaves the expanded state to the
 * caller.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.feature.community.R
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.AccentColor
import com.dalrivan.speakly.core.speaklyui.theme.BadgeSparkleAltColor
import com.dalrivan.speakly.core.speaklyui.theme.BadgeSparkleColor
import com.dalrivan.speakly.core.speaklyui.theme.CloseButtonBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.DecorDotColor
import com.dalrivan.speakly.core.speaklyui.theme.DecorIconColor
import com.dalrivan.speakly.core.speaklyui.theme.OnAccentColor
import com.dalrivan.speakly.core.speaklyui.theme.PopupBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.tertiaryFontFamily
import kotlinx.coroutines.launch

@Composable
fun CommunityOnlineStatusPopup(
    isOnline: Boolean,
    expanded: Boolean,
    onToggle: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Stays true until close finishes, so isOnline turning false later does not hide a popup that
    // is already showing.
    var show by remember {
        mutableStateOf(false)
    }

    // Restarts on every change of isOnline, but only a true value sets show; a false value leaves
    // show as it is.
    LaunchedEffect(key1 = isOnline) {
        if (isOnline) {
            show = true
        }
    }

    if (show) {
        // These are remembered only while show is true, so each new showing starts again from
        // scale 1.1, alpha 0 and dismiss false.
        val coroutineScope = rememberCoroutineScope()
        val scale = remember { Animatable(1.1f) }
        val alpha = remember { Animatable(0f) }
        var dismiss by remember { mutableStateOf(false) }

        // With the key Unit the block runs once each time the popup enters composition, and it is
        // handed both animatables starting from scale 1.1 and alpha 0.
        LaunchedEffect(
            key1 = Unit,
            block = CommunityOnlineStatusPopupCommunityOnlineStatusPopupClosure3x1(alpha, scale)
        )

        // Both animateTo calls suspend, so scale reaches 0 before alpha starts fading, and show is
        // cleared only after both end. The caller's onDismiss runs last, after the dialog has left
        // composition. The lambda's parameter shadows the outer onDismiss; both call sites pass
        // that same outer callback.
        val close: (onDismiss: () -> Unit) -> Unit = { onDismiss ->
            coroutineScope.launch {
                dismiss = true
                scale.animateTo(0f)
                alpha.animateTo(0f)
                show = false
                onDismiss.invoke()
            }
        }

        // A back press or an outside tap goes through the same animated close. With
        // usePlatformDefaultWidth off the content width is not capped by the platform, and with
        // decorFitsSystemWindows off it can draw behind the system bars.
        Dialog(
            onDismissRequest = { close(onDismiss) },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            )
        ) {
            val view = LocalView.current
            // Null when the view's parent is not a DialogWindowProvider; setUpDialogWindow then
            // does nothing.
            val window = (view.parent as? DialogWindowProvider)?.window

            val config = LocalWindowInfo.current

            // SideEffect runs after each successful composition of the dialog content, so the
            // window settings are applied again, for example when the container size changes.
            SideEffect {
                setUpDialogWindow(window, config)
            }

            Box(
                modifier = Modifier
                    .graphicsLayer {
                        this.scaleX = scale.value
                        this.scaleY = scale.value
                        this.alpha = alpha.value
                    },
                contentAlignment = Alignment.Center,
            ) {
                PopupContent(
                    expanded = expanded,
                    onClickToggle = onToggle,
                    onDismiss = {
                        close(onDismiss)
                    },
                    modifier = Modifier.animateContentSize(),
                )
            }
        }
    }
}

/**
 * Does nothing for a null window. Removes the dim behind the dialog, lets the window extend past
 * the screen insets and makes it draw edge to edge.
 */
fun setUpDialogWindow(window: Window?, windowInfo: WindowInfo) {
    if (window != null) {
        window.setDimAmount(0f)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        // containerSize is in pixels, which matches the pixel width and height that setLayout
        // takes.
        window.setLayout(
            windowInfo.containerSize.width,
            windowInfo.containerSize.height
        )
        window.setWindowAnimations(-1)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // isNavigationBarContrastEnforced exists only from API 29 (Q), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
    }
}

@Composable
fun PopupContent(
    expanded: Boolean,
    onClickToggle: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier comes first, so animateContentSize from the caller sizes the whole
    // card, clip and background included.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(PopupBackgroundColor)
            // swallows taps so they do not reach the dialog background
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            )
    ) {
        // Decorative icons and dots are placed by absolute offsets from the card's top-left
        // corner; declared before the Column, they are drawn beneath it.
        StatusIcon(DecorIconColor, 7.dp, 43.dp, 23.dp)

        StatusIcon(DecorIconColor, 7.dp, 273.dp, 47.dp)

        StatusDot(DecorDotColor, 62.dp, 85.dp)

        StatusDot(OnAccentColor, 289.dp, 27.dp)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                StatusBadge()
                // badge
                Box(
                    modifier = Modifier.size(113.dp, 64.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // requiredSize ignores the 113x64 box constraints, so the 147x72 image
                    // overflows the box, stays centered on it, and is then shifted 2dp left and
                    // 4dp up.
                    Image(
                        painter = painterResource(id = R.drawable.ic_community_status_badge),
                        contentDescription = null,
                        modifier = Modifier
                            .requiredSize(147.dp, 72.dp)
                            .offset(
                                x = (-2).dp,
                                y = (-4).dp
                            ),
                    )
                }
            }

            // description
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = getString2(R.string.community_status__title),
                    modifier = Modifier.fillMaxWidth(),
                    color = PrimaryTextColor,
                    fontSize = 20.sp,
                    fontFamily = tertiaryFontFamily,
                    letterSpacing = zeroSp(),
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp,
                )

                Text(
                    text = getString2(R.string.community_status__message),
                    modifier = Modifier.fillMaxWidth(),
                    color = PrimaryTextColor,
                    fontSize = 15.sp,
                    fontFamily = primaryFontFamily,
                    letterSpacing = zeroSp(),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
            }

            // action button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AccentColor)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClickToggle,
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The label depends only on expanded: back when true, the title string when false.
                // A click only calls onClickToggle, so the caller must flip expanded for the label
                // to change.
                Text(
                    text = getString2(if (expanded) R.string.common__back else R.string.community_status__title),
                    color = OnAccentColor,
                    fontSize = 16.sp,
                    fontFamily = tertiaryFontFamily,
                    letterSpacing = zeroSp(),
                    lineHeight = 24.sp
                )
            }
        }

        // Declared last in the Box, so the close button draws above the Column and gets taps in
        // its top-right corner.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .size(40.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(CloseButtonBackgroundColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onDismiss,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_x),
                contentDescription = getString2(R.string.common__close),
                modifier = Modifier.size(24.dp),
                tint = PrimaryTextColor
            )
        }
    }
}

@Composable
fun StatusBadge() {
    // A fixed 76x37 area; the label and sparkles inside are positioned only by their offsets.
    Box(
        modifier = Modifier.size(76.dp, 37.dp)
    ) {
        // Clip and background come before padding, so the accent pill also covers the 6dp side
        // padding around the text.
        Text(
            modifier = Modifier
                .offset(x = 14.dp, y = 11.dp)
                .clip(shape = RoundedCornerShape(6.dp))
                .background(color = AccentColor)
                .widthIn(min = 0.dp)
                .padding(horizontal = 6.dp),
            color = OnAccentColor,
            fontSize = 12.sp,
            fontFamily = primaryFontFamily,
            letterSpacing = zeroSp(),
            text = getString2(R.string.common__online),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )

        StatusIcon(BadgeSparkleColor, 9.dp, 0.dp, 28.dp)

        StatusIcon(BadgeSparkleAltColor, 13.dp, 59.dp, 0.dp)

        StatusIcon(BadgeSparkleColor, 7.dp, 69.dp, 18.dp)
    }
}

@Composable
fun StatusIcon(color: Color, size: Dp, x: Dp, y: Dp) {
    // The offset comes before size, so the icon's top-left corner moves to (x, y) within the
    // parent Box and the icon is then sized to a size-by-size square.
    Icon(
        painter = painterResource(id = R.drawable.ic__dot),
        contentDescription = null,
        modifier = Modifier.offset(x = x, y = y).size(size),
        tint = color,
    )
}


@Composable
fun StatusDot(color: Color, x: Dp, y: Dp) {
    // A fixed 4dp circle; like StatusIcon, it is positioned only by its offset from the parent's
    // top-left corner.
    Box(
        modifier = Modifier.offset(x = x, y = y)
            .size(4.dp)
            .clip(shape = CircleShape)
            .background(
                color,
            )
    )
}
